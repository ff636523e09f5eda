/*
 * Holds the shop screen and a Time count fixed at construction. When the task runs, execute
 * therefore shows the count captured when the task was made, not any later value.
 */
package app.screen;

import engine.event.handler.Task;
import app.game.GameCore;
import app.game.GameSettings;

/**
 * Task run by startTimeGiftTween. It flashes the watch Time label, plays the buy sound, and writes
 * count to both Time rows and to the Play screen's Clock badge.
 */
public class ShowTimeGiftAction implements Task {
    public final ShopScreen shop;
    public final int count;

    public ShowTimeGiftAction(ShopScreen shopScreen, int newCount) {
        shop = shopScreen;
        count = newCount;
    }

    @Override
    public void execute() {
        shop.flashWatchTimeLabel();
        GameCore.playSound("minibuy");
        shop.setTimeCount(count);
        // GameSettings.playScreen is read when execute runs, so the Play screen must be set by
        // then or this call throws.
        GameSettings.playScreen.setClockText(count);
    }
}
