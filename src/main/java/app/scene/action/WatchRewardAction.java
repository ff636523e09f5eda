/*
 * Task of a FinishActions hub. busy is set before the request, so further presses do nothing until
 * ResultHandler clears busy for the next result. The payout itself does not clear it.
 */
package app.scene.action;

import app.game.GameCore;
import engine.event.handler.Task;

/**
 * The level-complete "Watch for xN" button: asks for a rewarded video once per result; the video
 * stand-in or service runs the payout when the video has been watched.
 */
public class WatchRewardAction implements Task
{
    public final FinishActions owner;

    public WatchRewardAction(FinishActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        if (!owner.busy)
        {
            FinishActions.setBusy(owner, true);
            GameCore.runAfterRewardedVideo(new WatchPayoutAction(owner));
        }
    }
}
