/*
 * Task bound as RateActions.playRateHandler. Calling get on the dialog handle shows it, with
 * nothing else checked or changed.
 */
package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class ShowRateAction implements Task
{
    public final RateActions owner;

    public ShowRateAction(RateActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // rateDialog holds the "Rate" screen handle.
        Game.rateDialog.get();
    }
}
