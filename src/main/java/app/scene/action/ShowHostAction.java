package app.scene.action;

import app.game.GameCore;
import engine.event.handler.Task;

public class ShowHostAction implements Task
{
    public final UpdateActions owner;

    public ShowHostAction(UpdateActions owner)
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
