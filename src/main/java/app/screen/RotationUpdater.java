/*
 * Drives a player's rotation on the level-complete screen from each timeline sample, with no
 * aspect factor or offset.
 */
package app.screen;

import app.animation.player.AnimationPlayer;
import app.animation.timeline.TimelineExecutor;

/**
 * Timeline step that uses progress directly as the rotation, with no clamping here.
 */
public class RotationUpdater implements TimelineExecutor {
    /**
     * Screen given at construction; final, so never reassigned.
     */
    public final LevelCompleteScreen screen;

    public RotationUpdater(LevelCompleteScreen screenRef) {
        screen = screenRef;
    }

    @Override
    public void apply(AnimationPlayer player, float progress) {
        player.setRotation(progress);
    }
}
