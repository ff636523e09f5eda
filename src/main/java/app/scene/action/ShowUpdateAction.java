/*
 * Task bound as UpdateActions.show. Calling get on the update screen handle shows the notice, with
 * no other check or change.
 */
package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class ShowUpdateAction implements Task
{
    public final UpdateActions owner;

    public ShowUpdateAction(UpdateActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // updateScreen holds the "AnnounceUpdate" screen handle.
        Game.updateScreen.get();
    }
}
