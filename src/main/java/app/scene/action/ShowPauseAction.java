/*
 * Task of a PauseActions hub. Calling get on Game.pauseScreen is its only step, so stopping the
 * level depends on the panel's intro.
 */
package app.scene.action;

import engine.event.handler.Task;
import game.Game;

/**
 * Shows the pause panel; its intro hides and stops the level (Game.pauseLevel).
 */
public class ShowPauseAction implements Task
{
    public final PauseActions owner;

    public ShowPauseAction(PauseActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        Game.pauseScreen.get();
    }
}
