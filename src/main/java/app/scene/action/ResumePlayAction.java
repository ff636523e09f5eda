/*
 * Task for a SceneActions hub. The time scale is reset before Play is fetched, so Play does not
 * come up with time still stopped.
 */
package app.scene.action;

import app.game.GameSettings;
import engine.event.handler.Task;
import engine.graphics.time.TimeScale;

public class ResumePlayAction implements Task
{
    public final SceneActions owner;

    public ResumePlayAction(SceneActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Undoes the zero time scale from OpenShopAction, then shows Play.
        TimeScale.factor = 1.0F;
        GameSettings.playScreen.get();
    }
}
