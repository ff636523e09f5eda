package app.scene.anim;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;
import com.badlogic.gdx.graphics.Color;

public class MoveXZEffect implements TimelineExecutor {

    @Override
    public void apply(AnimationPlayer animationPlayer, float value) {
        // Rebuilds the target's color, keeping red and blue, writing value as green and 1f as
        // alpha, then sets it back.
        Color newPosition = new Color(animationPlayer.getTarget().getColor().r, value, animationPlayer.getTarget().getColor().b, 1f);
        animationPlayer.getTarget().setColor(newPosition);
    }

    public final AnimationSet animationSet;

    public MoveXZEffect(AnimationSet animationSet) {
        this.animationSet = animationSet;
    }
}
