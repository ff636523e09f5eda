/*
 * Drives a player's X from timeline progress for the level-complete screen, reading
 * Game.screenAspect afresh on each apply.
 */
package app.screen;

import game.Game;
import app.animation.player.AnimationPlayer;
import app.animation.timeline.TimelineExecutor;

/**
 * Timeline step that sets X to progress times screenAspect. For example, progress 2 with aspect
 * 0.5 gives X 1.
 */
public class ChickenXUpdater implements TimelineExecutor {
    /**
     * Level-complete screen passed in at construction; final, so never reassigned.
     */
    public final LevelCompleteScreen screen;

    public ChickenXUpdater(LevelCompleteScreen screenRef) {
        screen = screenRef;
    }

    @Override
    public void apply(AnimationPlayer player, float progress) {
        player.setX(progress * Game.screenAspect);
    }
}
