/*
 * Task for the exit dialog's Cancel button; it leaves the dialog by showing the menu.
 */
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
        // Shows the menu (the menu hub's handler) and nothing else.
        Game.menuActions.handler.execute();
    }
}
