package app.scene.anim;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;

public class MoveXYEffect implements TimelineExecutor {

    @Override
    public void apply(AnimationPlayer animationPlayer, float value) {
        // Rebuilds the target's color, keeping J and K, writing value third and 1f fourth, then
        // sets it back.
        g.b.a.e.b_2 newPosition = new g.b.a.e.b_2(animationPlayer.getTarget().getColor().J, animationPlayer.getTarget().getColor().K, value, 1f);
        animationPlayer.getTarget().setColor(newPosition);
    }

    public final AnimationSet animationSet;

    public MoveXYEffect(AnimationSet animationSet) {
        this.animationSet = animationSet;
    }
}
