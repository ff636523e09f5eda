/*
 * Task for SettingsActions that, when run, only calls get on Game.settingsScreen.
 */
package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class ShowSettingsAction implements Task
{
    /**
     * The hub that built this task.
     */
    public final SettingsActions owner;

    public ShowSettingsAction(SettingsActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // settingsScreen holds the "Setting" screen handle.
        Game.settingsScreen.get();
    }
}
