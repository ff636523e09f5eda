package app.scene.action;

import engine.event.handler.Task;
import game.Game;

/**
 * Delegates entirely to Game.soundCueFactory.back (save the level, leave it for the menu).
 */
public class RestartLevelAction implements Task
{
    public final ActionHub owner;

    public RestartLevelAction(ActionHub owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        Game.soundCueFactory.back.execute();
    }
}
