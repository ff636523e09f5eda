package app.scene.action;

import app.game.GameCore;
import engine.event.handler.Task;

public class ShowHostAction implements Task
{
    public final ActionGroup owner;

    public ShowHostAction(ActionGroup owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Only rates the game. ResetProgressAction also does this first.
        GameCore.rateGame();
    }
}
