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
        Level popup = Game.level;
        // Needs the level showing and its board set up (setupBoard sets the flag). Otherwise the
        // pause does not run.
        if (popup != null && popup.isAttached() && popup.isActive() && popup.paused)
        {
            Game.pauseActions.show.execute();
        }
    }
}
