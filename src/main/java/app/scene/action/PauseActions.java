package app.scene.action;

import engine.event.handler.Task;
import game.Game;

/**
 * Hub of the pause panel ("Pause"). Each task is built with this hub as its owner.
 */
public class PauseActions extends Game
{
    /** Vibrate toggle. */
    public Task vibrateToggle = new PauseVibrateAction(this);
    /** OK, and the panel's hide: the level goes on where it stopped. */
    public Task resume = new ResumeLevelAction(this);
    /** Pauses the level and shows the panel (Play's pause, and back from the tutorial). */
    public Task show = new ShowPauseAction(this);
    /** Back button: leaves the level for the menu. */
    public Task backAction = new PauseBackAction(this);
}
