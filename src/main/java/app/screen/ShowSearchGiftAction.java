package app.screen;

import engine.event.handler.Task;
import app.game.GameCore;
import app.game.GameSettings;

/**
 * Task run by startSearchGiftTween. It flashes label one, plays the buy sound, and writes count to
 * labels one and three and to the Play screen's Search badge.
 */
public class ShowSearchGiftAction implements Task {
    public final ShopScreen shop;
    public final int count;

    public ShowSearchGiftAction(ShopScreen shopScreen, int newCount) {
        shop = shopScreen;
        count = newCount;
    }

    @Override
    public void execute() {
        shop.flashLabel1();
        GameCore.playSound("minibuy");
        shop.setLabel1And3Count(count);
        GameSettings.particleSystem.setSearchText(count);
    }
}
