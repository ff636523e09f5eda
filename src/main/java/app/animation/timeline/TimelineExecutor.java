/*
 * Receives FloatTimeline's interpolated value on each apply and writes it to the player.
 */
package app.animation.timeline;

import app.animation.player.AnimationPlayer;

public interface TimelineExecutor
{
    void apply(final AnimationPlayer animationPlayer, final float value);
}
