/*
 * Timeline executor that drives a player's Y from the sampled time for the level-complete screen.
 */
package app.screen;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;
import game.Game;

public class FrogYUpdater implements TimelineExecutor {
    /**
     * Screen this executor was built for, set once by the constructor.
     */
    public final LevelCompleteScreen target;

    public FrogYUpdater(final LevelCompleteScreen target) {
        this.target = target;

    }

    /**
     * The vertical offset is time times Game.screenAspect, e.g. 0.5 with aspect 2 gives 1.
     */
    @Override
    public void apply(final AnimationPlayer animation, final float time) {
        // Game.screenAspect is read on every call, so an aspect change shows on the next sample.
        animation.setY(time * Game.screenAspect);

    }
}
