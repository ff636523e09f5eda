package app.screen;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;

/**
 * Timeline callback that writes each sampled value to the player's alpha; target is only stored.
 */
public class AlphaSetter implements TimelineExecutor {
    public final GameContext target;

    public AlphaSetter(GameContext targetChannel) {
        this.target = targetChannel;
    }

    @Override
    public void apply(AnimationPlayer in, float value) {
        in.setAlpha(value);
    }
}
