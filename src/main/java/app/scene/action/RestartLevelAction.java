package app.scene.action;

import engine.event.handler.Task;
import game.Game;

/**
 * Delegates entirely to Game.soundCueFactory.back (save the level, leave it for the menu).
 */
public class RestartLevelAction implements Task
{
    public final PauseActions owner;

    public RestartLevelAction(PauseActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        Game.soundCueFactory.back.execute();
    }
}
