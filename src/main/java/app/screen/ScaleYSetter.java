package app.screen;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;

/**
 * Timeline callback that passes each sampled value to the player's scale; target is only stored.
 */
public class ScaleYSetter implements TimelineExecutor {

    public final GameContext target;

    public ScaleYSetter(GameContext targetChannel) {
        this.target = targetChannel;
    }

    @Override
    public void apply(AnimationPlayer in, float value) {
        in.setScaleX(value);
    }

}
