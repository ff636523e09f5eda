/*
 * Task for the rate dialog's cancel choice: it goes straight to starting the level.
 */
package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class CancelRateAction implements Task
{
    public final RateActions owner;

    public CancelRateAction(RateActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Same final step as ConfirmRateAction, without the reward.
        Game.sceneActions.startLevelHandler.execute();
    }
}
