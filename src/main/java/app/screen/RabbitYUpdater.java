/*
 * Drives a player's Y from level-complete timeline samples, centring the range on 50 before
 * applying the aspect factor. Samples below 50 give a negative Y.
 */
package app.screen;

import game.Game;
import app.animation.player.AnimationPlayer;
import app.animation.timeline.TimelineExecutor;

/**
 * Subtracts 50 before scaling, so progress 50 gives Y 0 and progress 100 gives 50 times
 * screenAspect.
 */
public class RabbitYUpdater implements TimelineExecutor {
    /**
     * Screen given at construction; final, so never reassigned.
     */
    public final LevelCompleteScreen screen;

    public RabbitYUpdater(LevelCompleteScreen screenRef) {
        screen = screenRef;
    }

    @Override
    public void apply(AnimationPlayer player, float progress) {
        player.setY((progress - 50.0F) * Game.screenAspect);
    }
}
