package app.scene.anim;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;

public class SetScaleEffect implements TimelineExecutor {

    @Override
    public void apply(AnimationPlayer animationPlayer, float value) {
        // Writes the raw curve value to the view's scale without the player's weight.
        animationPlayer.getView().setScale(value);
    }

    public final AnimationSet animationSet;

    public SetScaleEffect(AnimationSet animationSet) {
        this.animationSet = animationSet;
    }
}
