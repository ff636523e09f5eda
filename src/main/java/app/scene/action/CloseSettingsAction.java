/*
 * Task for closing settings; it holds its SettingsActions owner but never reads it.
 */
package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class CloseSettingsAction implements Task
{
    public final SettingsActions owner;

    public CloseSettingsAction(SettingsActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Shows the menu (the menu hub's handler), like SkipUpdateAction and CancelExitAction.
        Game.menuActions.handler.execute();
    }
}
