/*
 * Listener owned by a FinishActions hub that receives a finished level's LevelResult. Clearing
 * busy lets WatchRewardAction act again for the new result. WatchPayoutAction later multiplies the
 * earned and coin values stored here and adds to them.
 */
package app.scene.action;

import engine.event.handler.Listener;
import game.Game;

public class ResultHandler extends Listener<FinishActions.LevelResult>
{
    public final FinishActions owner;

    public ResultHandler(FinishActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void accept(FinishActions.LevelResult result)
    {
        // Clears busy and stores the level's coins and the coin total before the Finish screen
        // shows the result.
        FinishActions.setBusy(owner, false);
        FinishActions.setEarned(owner, result.earned);
        owner.coinTotal = result.coins;
        Game.levelCompleteScreen.get().showResult(result);
    }
}
