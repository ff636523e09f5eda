package app.screen;

import engine.event.handler.Task;
import app.game.GameCore;
import app.game.GameSettings;

/**
 * Task run by startBuyAltTween. It flashes label two, plays the buy sound, and writes pageIndex to
 * labels two and four and to the Play screen's Clock badge.
 */
public class ShopBuyAltAction implements Task {
    public final ShopScreen shop;
    public final int pageIndex;

    public ShopBuyAltAction(ShopScreen shopScreen, int index) {
        shop = shopScreen;
        pageIndex = index;
    }

    @Override
    public void execute() {
        shop.flashLabel2();
        GameCore.setSoundVolume("minibuy");
        shop.setLabel2And4Count(pageIndex);
        GameSettings.particleSystem.setClockText(pageIndex);
    }
}
