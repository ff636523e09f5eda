package app.screen;

import engine.event.handler.Task;
import app.game.GameCore;
import app.game.GameSettings;

/**
 * Task run by startBuyTween. It flashes label one, plays the buy sound, and writes pageIndex to
 * labels one and three and to the Play screen's Search badge.
 */
public class ShopBuyAction implements Task {
    public final ShopScreen shop;
    public final int pageIndex;

    public ShopBuyAction(ShopScreen shopScreen, int index) {
        shop = shopScreen;
        pageIndex = index;
    }

    @Override
    public void execute() {
        shop.flashLabel1();
        GameCore.setSoundVolume("minibuy");
        shop.setLabel1And3Count(pageIndex);
        GameSettings.particleSystem.setSearchText(pageIndex);
    }
}
