/*
 * Task bound as SettingsActions.vibrateToggle. It uses the same GameCore toggle as the pause
 * panel, followed by the settings screen's refresh instead of the pause controls' refresh.
 */
package app.scene.action;

import app.game.GameCore;
import engine.event.handler.Task;
import game.Game;

public class SettingsVibrateAction implements Task
{
    public final SettingsActions owner;

    public SettingsVibrateAction(SettingsActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Flips and saves the vibrate flag before refreshing the "Setting" screen handle, which
        // then shows the new state.
        GameCore.toggleVibration();
        Game.settingsScreen.refresh();
    }
}
