/*
 * Task for a SceneActions hub that runs the watch-time hub's handler, but only for a level that
 * exists and is attached, active and paused.
 */
package app.scene.action;

import engine.event.handler.Task;
import game.level.Level;
import game.Game;

public class ShowWatchTimeAction implements Task
{
    public final SceneActions owner;

    public ShowWatchTimeAction(SceneActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        Level level = Game.level;
        // Uses the same guard as PauseLevelAction: level showing and board set up, else nothing
        // runs.
        if (level != null && level.isAttached() && level.isActive() && level.paused)
        {
            // The handler is run directly, so it sees no arguments from this task.
            Game.watchTimeActions.handler.execute();
        }
    }
}
