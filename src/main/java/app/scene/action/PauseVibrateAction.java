/*
 * Pause-panel task held by a PauseActions hub. The order matters: refreshControls must run after
 * toggleVibration, or the controls would still show the old flag.
 */
package app.scene.action;

import app.game.GameCore;
import engine.event.handler.Task;
import game.Game;

/**
 * The pause panel's vibrate toggle: flips and saves the flag, then shows its new state.
 */
public class PauseVibrateAction implements Task
{
    public final PauseActions owner;

    public PauseVibrateAction(PauseActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        GameCore.toggleVibration();
        Game.pauseScreen.refreshControls();
    }
}
