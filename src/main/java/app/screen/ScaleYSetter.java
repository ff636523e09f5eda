package app.screen;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;

/**
 * Timeline callback that passes each sampled value to the player's scaleY; target is only stored.
 */
public class ScaleYSetter implements TimelineExecutor {

    public final MenuScene target;

    public ScaleYSetter(MenuScene targetChannel) {
        this.target = targetChannel;
    }

    @Override
    public void apply(AnimationPlayer in, float value) {
        in.setScaleY(value);
    }

}
