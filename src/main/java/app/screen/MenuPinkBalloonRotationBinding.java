/*
 * Menu timeline binding that drives a balloon's rotation, one sample per call, with no aspect
 * factor, offset or clamping applied.
 */
package app.screen;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;

/**
 * Timeline callback that writes each sampled value to the player's rotation; target is only stored.
 */
public class MenuPinkBalloonRotationBinding implements TimelineExecutor {
    public final MenuScene target;

    public MenuPinkBalloonRotationBinding(MenuScene target) {
        this.target = target;
    }

    @Override
    public void apply(AnimationPlayer in, float value) {
        in.setRotation(value);
    }
}
