/*
 * Timeline executor for Y-scale curves. Each apply multiplies the sampled value by the player's
 * weight and sets it directly, without blending with the previous scale.
 */
package app.scene.anim;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;

public class ScaleYEffect implements TimelineExecutor {

    @Override
    public void apply(AnimationPlayer animationPlayer, float value) {
        // The curves tagged scaleY are Y scales: value times weight, so 0.961875 with weight
        // 2 gives 1.92375.
        float scaleY = value * animationPlayer.weight;
        animationPlayer.setScaleY(scaleY);
    }

    public final AnimationSet animationSet;

    public ScaleYEffect(AnimationSet animationSet) {
        this.animationSet = animationSet;
    }
}
