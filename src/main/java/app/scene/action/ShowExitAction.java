/*
 * Task for ExitActions that, when run, only calls get on Game.exitScreen.
 */
package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class ShowExitAction implements Task
{
    /**
     * The hub that built this task.
     */
    public final ExitActions owner;

    public ShowExitAction(ExitActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // exitScreen holds the "Exit" screen handle.
        Game.exitScreen.get();
    }
}
