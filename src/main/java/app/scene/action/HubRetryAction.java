package app.scene.action;

import app.game.GameSettings;
import engine.event.handler.Task;
import game.Game;
import game.level.Level;

/**
 * Lets the level go on where it stopped. Play is shown only while the pause panel still shows
 * (its OK button); when the panel is hidden by another screen, that screen stays.
 */
public class HubRetryAction implements Task
{
    public final ActionHub owner;

    public HubRetryAction(ActionHub owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        Level level = Game.pausePopup;
        if (level != null)
        {
            level.spawner.resume();
        }
        if (Game.animations.isShowing())
        {
            GameSettings.particleSystem.get();
        }
    }
}
