package app.screen;

import engine.flow.task.Task;
import app.game.GameCore;
import engine.ui.Actor;
import engine.ui.motion.effect.Effect;

/**
 * Sets the coin counter's value to day, then plays the check-in effect on the coin label at scale
 * 3 with two sounds.
 */
public class CheckInAction implements Task {
    public final LevelCompleteScreen screen;
    public final int day;

    public CheckInAction(LevelCompleteScreen screenRef, int value) {
        this.screen = screenRef;
        this.day = value;
    }

    @Override
    public void run() {
        LevelCompleteScreen.getCoinCounter(this.screen).setValue(Integer.valueOf(day));
        Actor coinLabel = this.screen.coinLabel;
        Effect effect = coinLabel.addEffect("qiandaolibao");
        effect.start();
        effect.setScale(3.0F);
        GameCore.playSound("minibuy");
        GameCore.playSound("Special & Powerup (6)");
    }
}
