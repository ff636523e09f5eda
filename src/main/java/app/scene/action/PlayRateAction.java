package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class PlayRateAction implements Task
{
    public final RateActions owner;

    public PlayRateAction(RateActions owner)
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
