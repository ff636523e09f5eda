/*
 * Task bound as ShopActions.watchForSearch. It gets the hub's giftSearch task through
 * getSearchGift and passes it to GameCore.runAfterRewardedVideo to run later.
 */
package app.scene.action;

import app.game.GameCore;
import engine.event.handler.Task;

public class WatchSearchAction implements Task
{
    public final ShopActions owner;

    public WatchSearchAction(ShopActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // The Search Watch row: asks for a rewarded video; the gift runs once it is watched.
        GameCore.runAfterRewardedVideo(ShopActions.getSearchGift(owner));
    }
}
