/*
 * Task bound as ShopActions.watchForTime. It gets the hub's giftTime task through getTimeGift and
 * passes it to GameCore.runAfterRewardedVideo to run later.
 */
package app.scene.action;

import app.game.GameCore;
import engine.event.handler.Task;

public class WatchTimeAction implements Task
{
    public final ShopActions owner;

    public WatchTimeAction(ShopActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // The Time Watch row: asks for a rewarded video; the gift runs once it is watched.
        GameCore.runAfterRewardedVideo(ShopActions.getTimeGift(owner));
    }
}
