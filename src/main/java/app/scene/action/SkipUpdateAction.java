package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class SkipUpdateAction implements Task
{
    public final UpdateActions owner;

    public SkipUpdateAction(UpdateActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Runs the tween factory handler and nothing else.
        Game.tweenFactory.handler.execute();
    }
}
