/*
 * Shows the pause panel only under a four-part level check, reading Game.level each time it runs.
 */
package app.scene.action;

import engine.event.handler.Task;
import game.level.Level;
import game.Game;

public class PauseLevelAction implements Task
{
    public final SceneActions owner;

    public PauseLevelAction(SceneActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        Level level = Game.level;
        // Needs the level showing and its board set up (setupBoard sets the flag). Otherwise the
        // pause does not run.
        if (level != null && level.isAttached() && level.isActive() && level.paused)
        {
            Game.pauseActions.show.execute();
        }
    }
}
