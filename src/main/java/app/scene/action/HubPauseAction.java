package app.scene.action;

import engine.event.handler.Task;
import game.Game;
import game.level.Level;

/**
 * Stops the level (timer, HUD and move counter) and shows the pause panel.
 */
public class HubPauseAction implements Task
{
    public final ActionHub owner;

    public HubPauseAction(ActionHub owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        Level level = Game.pausePopup;
        if (level != null)
        {
            level.spawner.pause();
        }
        Game.animations.get();
    }
}
