/*
 * Pause panel's back task; its owner field is never read.
 */
package app.scene.action;

import engine.event.handler.Task;
import game.Game;

/**
 * Delegates entirely to Game.sceneActions.back (save the level, leave it for the menu).
 */
public class PauseBackAction implements Task
{
    public final PauseActions owner;

    public PauseBackAction(PauseActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        Game.sceneActions.back.execute();
    }
}
