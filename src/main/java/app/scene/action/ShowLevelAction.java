package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class ShowLevelAction implements Task
{
    public final ActionGroup owner;

    public ShowLevelAction(ActionGroup owner)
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
