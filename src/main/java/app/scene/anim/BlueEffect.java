/*
 * Timeline executor that drives a target's blue channel. Each apply builds a new Color from the
 * target's current red and green and sets it back.
 */
package app.scene.anim;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;
import com.badlogic.gdx.graphics.Color;

public class BlueEffect implements TimelineExecutor {

    @Override
    public void apply(AnimationPlayer animationPlayer, float value) {
        // Rebuilds the target's color, keeping red and green, writing value as blue and 1f as
        // alpha, then sets it back.
        Color color = new Color(animationPlayer.getTarget().getColor().r, animationPlayer.getTarget().getColor().g, value, 1f);
        // Example: value 0.3 on a target coloured (1, 0.5, 0, 0.4) sets (1, 0.5, 0.3, 1).
        animationPlayer.getTarget().setColor(color);
    }

    public final AnimationSet animationSet;

    public BlueEffect(AnimationSet animationSet) {
        this.animationSet = animationSet;
    }
}
