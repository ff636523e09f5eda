package app.scene.action;

import app.game.GameCore;
import engine.event.handler.Task;

public class ShowMenuExtraAction implements Task
{
    public final ExitActions owner;

    public ShowMenuExtraAction(ExitActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // The Exit button: ends the program.
        GameCore.exitGame();
    }
}
