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
        Level popup = Game.level;
        // Uses the same guard as PauseLevelAction: level showing and board set up, else nothing
        // runs.
        if (popup != null && popup.isAttached() && popup.isActive() && popup.paused)
        {
            Game.fontFactory.handler.execute();
        }
    }
}
