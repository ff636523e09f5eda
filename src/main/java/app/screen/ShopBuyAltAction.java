package app.screen;

import engine.flow.task.Task;
import app.game.GameCore;
import app.game.GameSettings;

/**
 * Task run by startBuyAltTween. It flashes label two, plays the buy sound, and writes pageIndex to
 * labels two and four and to the alternate particle count.
 */
public class ShopBuyAltAction implements Task {
    public final ShopScreen shop;
    public final int pageIndex;

    public ShopBuyAltAction(ShopScreen shopScreen, int index) {
        shop = shopScreen;
        pageIndex = index;
    }

    @Override
    public void run() {
        shop.flashLabel2();
        GameCore.playSound("minibuy");
        shop.setLabel2And4Count(pageIndex);
        GameSettings.particleSystem.setCountAlt(pageIndex);
    }
}
