/*
 * Sets a player's uniform scale to each timeline sample. The level-complete screen reference is
 * kept, but apply works from the sample alone.
 */
package app.screen;

import app.animation.player.AnimationPlayer;
import app.animation.timeline.TimelineExecutor;

/**
 * Timeline step that uses progress directly as the scale, with no aspect factor and no clamping.
 */
public class LeftWingScaleUpdater implements TimelineExecutor {
    /**
     * Screen given at construction; final, so never reassigned.
     */
    public final LevelCompleteScreen screen;

    public LeftWingScaleUpdater(LevelCompleteScreen screenRef) {
        screen = screenRef;
    }

    @Override
    public void apply(AnimationPlayer player, float progress) {
        player.setScale(progress);
    }
}
