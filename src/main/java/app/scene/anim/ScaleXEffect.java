/*
 * Timeline executor for X-scale curves. Each apply multiplies the sampled value by the player's
 * weight and sets it directly, without blending with the previous scale.
 */
package app.scene.anim;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;

public class ScaleXEffect implements TimelineExecutor {
    public final AnimationSet animationSet;

    @Override
    public void apply(AnimationPlayer animationPlayer, float value) {
        // The curves tagged scaleX are X scales: value times weight, so 1.0625 with weight 2
        // gives 2.125.
        float scaleX = value * animationPlayer.weight;
        animationPlayer.setScaleX(scaleX);
    }

    public ScaleXEffect(AnimationSet animationSet) {
        this.animationSet = animationSet;
    }
}
