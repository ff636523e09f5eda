/*
 * Holds the shop screen and a Search count fixed at construction. When the task runs, execute
 * therefore shows the count captured when the task was made, not any later value.
 */
package app.screen;

import engine.event.handler.Task;
import app.game.GameCore;
import app.game.GameSettings;

/**
 * Task run by startSearchGiftTween. It flashes the watch Search label, plays the buy sound, and
 * writes count to both Search rows and to the Play screen's Search badge.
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
        shop.flashWatchSearchLabel();
        GameCore.playSound("minibuy");
        shop.setSearchCount(count);
        // GameSettings.playScreen is read when execute runs, so the Play screen must be set by
        // then or this call throws.
        GameSettings.playScreen.setSearchText(count);
    }
}
