/*
 * Connects the game-over screen's two buttons to the level's continue callback: create keeps the
 * callback, and answer passes the player's choice to it once.
 */
package game.scene.action.parts;

import app.game.GameCore;
import app.game.GameSettings;
import engine.dialog.Callback;
import engine.event.handler.Task;
import game.Game;

/**
 * Hub of the game-over screen ("AnotherLife"), shown when the level's time runs out. Watch
 * (mainAction) continues the level after a rewarded video; Repeat (closeAction) gives it up. The
 * level's listener gets the answer once.
 */
public class GameOverActions extends Game
{
    public Callback listener;

    /**
     * answer(true) is handed to runAfterRewardedVideo rather than called directly.
     */
    public Task mainAction = () -> GameCore.runAfterRewardedVideo(() -> answer(true));
    public Task closeAction = () -> answer(false);

    /**
     * Keeps the level's listener and shows the game-over screen with the score.
     */
    public void create(Callback listener, long score)
    {
        this.listener = listener;
        Game.gameOverScreen.get().showScore(score);
    }

    /**
     * Play shows again before the listener acts on the answer; a second answer does nothing.
     */
    public void answer(boolean result)
    {
        Callback pending = listener;
        // The field is cleared before the callback runs, so a second tap is ignored, and a
        // callback that opens this screen again keeps its new listener.
        listener = null;
        if (pending != null)
        {
            GameSettings.playScreen.get();
            pending.onResult(result);
        }
    }

    /**
     * The screen is gone: an answer not given by now is dropped.
     */
    public void dispose()
    {
        listener = null;
    }
}
