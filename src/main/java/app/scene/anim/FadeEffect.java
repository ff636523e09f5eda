/*
 * Timeline executor that writes each curve value straight to the player's alpha, without applying
 * its weight; the AnimationSet is only stored.
 */
package app.scene.anim;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;

public class FadeEffect implements TimelineExecutor {

    @Override
    public void apply(AnimationPlayer animationPlayer, float value) {
        animationPlayer.setAlpha(value);
    }

    public final AnimationSet animationSet;

    public FadeEffect(AnimationSet animationSet) {
        this.animationSet = animationSet;
    }
}
