package app.gameover;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;
import app.game.GameSettings;
import app.ui.widget.Image;

import game.Game;

public class RopeYUpdater implements TimelineExecutor {

    public final GameOverScreen target;
    public final Image rabbitHanging;

    public RopeYUpdater(GameOverScreen target, Image rabbitHanging) {
        this.target = target;
        this.rabbitHanging = rabbitHanging;
    }

    @Override
    public void apply(AnimationPlayer in, float value) {
        // 847 is bodyX's resting value, which puts the centre at GameSettings.worldTop - 30; the first
        // key, 1089.71, shifts it by -242.71 × screenAspect.
        rabbitHanging.setY(((-(value - 847.0f)) * Game.screenAspect) + GameSettings.worldTop - 30.0f);
    }
}
