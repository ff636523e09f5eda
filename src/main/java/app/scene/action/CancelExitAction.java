package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class CancelExitAction implements Task
{
    public final ExitActions owner;

    public CancelExitAction(ExitActions owner)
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
