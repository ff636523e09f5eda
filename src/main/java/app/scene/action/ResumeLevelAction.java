/*
 * Task held by a PauseActions hub, with no state of its own. Game.pauseScreen.isShowing decides
 * whether to act, and calling get on GameSettings.playScreen is the whole resume; no level method
 * is called here.
 */
package app.scene.action;

import app.game.GameSettings;
import engine.event.handler.Task;
import game.Game;

/**
 * Lets the level go on where it stopped: Play comes back on top, and its intro shows and resumes
 * the level. This happens only while the pause panel still shows (its OK button); when another
 * screen has replaced the panel, that screen stays.
 */
public class ResumeLevelAction implements Task
{
    public final PauseActions owner;

    public ResumeLevelAction(PauseActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        if (Game.pauseScreen.isShowing())
        {
            GameSettings.playScreen.get();
        }
    }
}
