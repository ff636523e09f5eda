/*
 * Menu timeline binding that sets only the horizontal scale. MenuCatScaleYBinding handles the
 * vertical axis, so the two axes can follow separate curves.
 */
package app.screen;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;

/**
 * Timeline callback that writes each sampled value to the player's scaleX; target is only stored.
 */
public class MenuCatScaleXBinding implements TimelineExecutor  {
    public final MenuScene target;

    public MenuCatScaleXBinding(MenuScene target) {
        this.target = target;
    }

    @Override
    public void apply(AnimationPlayer in, float value) {
        in.setScaleX(value);
    }

}
