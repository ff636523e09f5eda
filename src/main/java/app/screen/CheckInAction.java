package app.screen;

import engine.event.handler.Task;
import app.game.GameCore;
import app.ui.widget.Label;
import app.scene.component.particle.ParticleEffectComponent;

/**
 * Sets the coin counter's value to coins, then plays the check-in effect on the coin label at scale
 * 3 with two sounds.
 */
public class CheckInAction implements Task {
    public final LevelCompleteScreen screen;
    public final int coins;

    public CheckInAction(LevelCompleteScreen screenRef, int value) {
        this.screen = screenRef;
        this.coins = value;
    }

    @Override
    public void execute() {
        LevelCompleteScreen.getCoinCounter(this.screen).animateTo(Integer.valueOf(coins));
        Label coinLabel = this.screen.coinLabel;
        ParticleEffectComponent effect = ParticleEffectComponent.spawn(coinLabel, "qiandaolibao");
        effect.setScaleTarget(3.0F);
        GameCore.playSound("minibuy");
        GameCore.playSound("Special & Powerup (6)");
    }
}
