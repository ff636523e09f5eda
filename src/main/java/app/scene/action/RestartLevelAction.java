package app.scene.action;

import engine.event.handler.Task;
import game.Game;

/**
 * Delegates entirely to Game.soundCueFactory.openShopHandler.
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
        Game.soundCueFactory.openShopHandler.execute();
    }
}
