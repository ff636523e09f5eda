/*
 * Timeline step that ignores the stored screen and sets the player's Y to the progress value
 * multiplied by the screen aspect.
 */
package app.screen;

import game.Game;
import app.animation.player.AnimationPlayer;
import app.animation.timeline.TimelineExecutor;

public class ChickenYUpdater implements TimelineExecutor {
    public final LevelCompleteScreen screen;

    public ChickenYUpdater(LevelCompleteScreen screenRef) {
        screen = screenRef;
    }

    @Override
    public void apply(AnimationPlayer player, float progress) {
        player.setY(progress * Game.screenAspect);
    }
}
