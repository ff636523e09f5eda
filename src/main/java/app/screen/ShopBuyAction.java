package app.screen;

import engine.flow.task.Task;
import app.game.GameCore;
import app.game.GameSettings;

/**
 * Task run by startBuyTween. It flashes label one, plays the buy sound, and writes pageIndex to
 * labels one and three and to the particle count.
 */
public class ShopBuyAction implements Task {
    public final ShopScreen shop;
    public final int pageIndex;

    public ShopBuyAction(ShopScreen shopScreen, int index) {
        shop = shopScreen;
        pageIndex = index;
    }

    @Override
    public void run() {
        shop.flashLabel1();
        GameCore.playSound("minibuy");
        shop.setLabel1And3Count(pageIndex);
        GameSettings.particleSystem.setCount(pageIndex);
    }
}
