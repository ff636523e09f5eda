package app.scene.anim;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;

public class SetAlphaEffect implements TimelineExecutor {

    @Override
    public void apply(AnimationPlayer animationPlayer, float value) {
        // Writes the raw curve value to the node's alpha without the player's weight.
        animationPlayer.setAlpha(value);
    }

    public final AnimationSet animationSet;

    public SetAlphaEffect(AnimationSet animationSet) {
        this.animationSet = animationSet;
    }
}
