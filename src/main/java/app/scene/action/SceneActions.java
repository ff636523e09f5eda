package app.scene.action;

import engine.event.handler.Listener;
import engine.event.handler.Task;
import engine.graphics.time.TimeScale;
import game.Game;

/**
 * Holds the scene-level tasks, each owned by this instance. LevelEndHandler and LeaveLevelAction
 * reset state through restart.
 */
public class SceneActions extends Game
{
    public Task startOrTutorial = new StartOrTutorialAction(this);
    public Task startLevelHandler = new StartLevelAction(this);
    /** Resumes play: time runs again and Play shows. */
    public Task resume = new ResumePlayAction(this);
    /** Shows the result of a finished level. */
    public Listener<FinishActions.LevelResult> levelEnd = new LevelEndHandler(this);
    /** Play's back button: saves the level and leaves it for the menu. */
    public Task back = new LeaveLevelAction(this);
    public Task showMultiplayer = new OpenMultiplayerAction(this);
    public Task showWatchTime = new ShowWatchTimeAction(this);
    // The five item buttons of Play.
    public Task search = new SearchItemAction(this);
    public Task paint = new PaintItemAction(this);
    public Task clock = new ClockItemAction(this);
    public Task bomb = new BombItemAction(this);
    public Task randomItem = new RandomItemAction(this);
    /** Play's pause button. */
    public Task pause = new PauseLevelAction(this);

    public static void restart(SceneActions owner)
    {
        owner.resetGameState();
    }

    public final void resetGameState()
    {
        // The level may be gone already (Level.onRelease clears Game.level); pauseLevel
        // checks that. The level is hidden before speed returns to normal.
        Game.pauseLevel();
        TimeScale.factor = 1.0F;
    }
}
