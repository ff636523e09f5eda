/*
 * Task bound as UpdateActions.update, so the update notice's Update button calls GameCore.rateGame
 * and does nothing more.
 */
package app.scene.action;

import app.game.GameCore;
import engine.event.handler.Task;

public class RateGameAction implements Task
{
    public final UpdateActions owner;

    public RateGameAction(UpdateActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Only rates the game. ConfirmRateAction also does this first.
        GameCore.rateGame();
    }
}
