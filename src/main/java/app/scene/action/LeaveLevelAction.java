/*
 * Leaves the running level for the menu. It saves the board only when both progressColor and its
 * frame are set, so nothing is saved when either is null.
 */
package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class LeaveLevelAction implements Task
{
    public final SceneActions owner;

    public LeaveLevelAction(SceneActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Saves the level first (while it has a board: a finished level has none), then hides it
        // and resets speed, then runs the tween handler (the menu).
        if (Game.scene.config.progressColor != null && Game.scene.config.progressColor.frame != null)
        {
            Game.level.progressSaver.saveProgress();
        }
        // SceneActions.restart is the same step LevelEndHandler runs before the result screen.
        SceneActions.restart(owner);
        Game.menuActions.handler.execute();
    }
}
