/*
 * Task bound as UpdateActions.skip. It leaves the update notice by running the menu hub's handler
 * directly.
 */
package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class SkipUpdateAction implements Task
{
    public final UpdateActions owner;

    public SkipUpdateAction(UpdateActions owner)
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
