package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class ShowLevelAction implements Task
{
    public final UpdateActions owner;

    public ShowLevelAction(UpdateActions owner)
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
