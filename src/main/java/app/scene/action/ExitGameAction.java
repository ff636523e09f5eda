/*
 * Task for the exit dialog's Exit button; it holds its ExitActions owner but never reads it.
 */
package app.scene.action;

import app.game.GameCore;
import engine.event.handler.Task;

public class ExitGameAction implements Task
{
    public final ExitActions owner;

    public ExitGameAction(ExitActions owner)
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
