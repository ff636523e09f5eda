/*
 * Menu timeline binding that sets only the vertical scale. MenuCatScaleXBinding handles the
 * horizontal axis, so the two axes can follow separate curves.
 */
package app.screen;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;

/**
 * Timeline callback that passes each sampled value to the player's scaleY; target is only stored.
 */
public class MenuCatScaleYBinding implements TimelineExecutor {

    public final MenuScene target;

    public MenuCatScaleYBinding(MenuScene target) {
        this.target = target;
    }

    @Override
    public void apply(AnimationPlayer in, float value) {
        in.setScaleY(value);
    }

}
