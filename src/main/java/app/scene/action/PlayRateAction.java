package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class PlayRateAction implements Task
{
    public final MenuActions owner;

    public PlayRateAction(MenuActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // levelManager holds the "Rate" screen handle.
        Game.levelManager.get();
    }
}
