package app.scene.anim;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;

public class MoveXZEffect implements TimelineExecutor {

    @Override
    public void apply(AnimationPlayer animationPlayer, float value) {
        // Rebuilds the target's color, keeping J and L, writing value second and 1f fourth, then
        // sets it back.
        g.b.a.e.b_2 newPosition = new g.b.a.e.b_2(animationPlayer.getTarget().getColor().J, value, animationPlayer.getTarget().getColor().L, 1f);
        animationPlayer.getTarget().setColor(newPosition);
    }

    public final AnimationSet animationSet;

    public MoveXZEffect(AnimationSet animationSet) {
        this.animationSet = animationSet;
    }
}
