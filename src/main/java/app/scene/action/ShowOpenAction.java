package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class ShowOpenAction implements Task
{
    public final ExitActions owner;

    public ShowOpenAction(ExitActions owner)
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
