/*
 * Timeline executor that drives a target's green channel. Each apply builds a new Color from the
 * target's current red and blue and sets it back.
 */
package app.scene.anim;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;
import com.badlogic.gdx.graphics.Color;

public class GreenEffect implements TimelineExecutor {

    @Override
    public void apply(AnimationPlayer animationPlayer, float value) {
        // Rebuilds the target's color, keeping red and blue, writing value as green and 1f as
        // alpha, then sets it back.
        Color color = new Color(animationPlayer.getTarget().getColor().r, value, animationPlayer.getTarget().getColor().b, 1f);
        // Example: value 0.8 on a target coloured (1, 0.2, 0.5, 0.4) sets (1, 0.8, 0.5, 1).
        animationPlayer.getTarget().setColor(color);
    }

    public final AnimationSet animationSet;

    public GreenEffect(AnimationSet animationSet) {
        this.animationSet = animationSet;
    }
}
