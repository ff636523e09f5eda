/*
 * Executor that multiplies the curve value by the player's weight before setting the scale, so
 * weight 0.5 and value 1.2 give scale 0.6. The AnimationSet is only stored.
 */
package app.scene.anim;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;

/**
 * The scale animation effect.
 */
public class ScaleEffect implements TimelineExecutor {

    @Override
    public void apply(AnimationPlayer animationPlayer, float value) {
        float scale = animationPlayer.weight * value;
        animationPlayer.setScale(scale);
    }

    public final AnimationSet animationSet;

    public ScaleEffect(AnimationSet animationSet) {
        this.animationSet = animationSet;
    }
}
