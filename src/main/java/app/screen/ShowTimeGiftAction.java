package app.screen;

import engine.event.handler.Task;
import app.game.GameCore;
import app.game.GameSettings;

/**
 * Task run by startTimeGiftTween. It flashes label two, plays the buy sound, and writes count to
 * labels two and four and to the Play screen's Clock badge.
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
        shop.flashLabel2();
        GameCore.playSound("minibuy");
        shop.setLabel2And4Count(count);
        GameSettings.particleSystem.setClockText(count);
    }
}
