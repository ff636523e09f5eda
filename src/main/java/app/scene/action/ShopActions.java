/*
 * Hub that creates every shop task with itself as owner. The Watch tasks fetch the gift tasks
 * through getSearchGift and getTimeGift and hand them to the rewarded-video call. Both gifts call
 * showMessage after they increase and save their counts. reset sets the time scale back to 1 when
 * the shop screen stops, whichever button closed it.
 */
package app.scene.action;

import app.analytics.params.EventParams;
import app.game.GameCore;
import engine.event.handler.Task;
import engine.graphics.time.TimeScale;
import game.Game;

/**
 * Hub of the shop ("Shop"): one task per row button, the close button, and the task that opens
 * the shop.
 */
public class ShopActions extends Game
{
    /** Run by the Watch rows once the rewarded video is watched. */
    public Task giftSearch = new SearchGiftAction(this);
    /**
     * Gift for the Time row, run the same way as giftSearch once its video is watched.
     */
    public Task giftTime = new TimeGiftAction(this);

    public Task watchForSearch = new WatchSearchAction(this);
    public Task watchForTime = new WatchTimeAction(this);
    /**
     * The Buy rows' tasks; each is a separate instance owned by this hub.
     */
    public Task buySearch = new BuyLifeAction(this);
    public Task buyTime = new BuyMiniTwoAction(this);
    public Task buyColor = new BuyColorAction(this);
    public Task buyBomb = new BuyMiniAction(this);
    /** Opens the shop: time stops and the counts show. */
    public Task open = new OpenShopAction(this);
    /** Closes the shop: time runs again and Play shows. */
    public Task close = new CloseShopAction(this);

    public static Task getSearchGift(ShopActions owner)
    {
        return owner.giftSearch;
    }

    public static Task getTimeGift(ShopActions owner)
    {
        return owner.giftTime;
    }

    /**
     * Reports a purchase or gift as an event named by notice, with the coin total after it.
     */
    public static void showMessage(ShopActions owner, String notice)
    {
        EventParams params = GameCore.newEventParams();
        // stageC is read at call time; the gifts call this after their save, so the reported value
        // is the current one.
        params.put("coins", Game.scene.config.stageC.getValue());
        GameCore.sendEvent(notice, params);
    }

    /**
     * The shop screen has stopped: time runs again however it was left.
     */
    public void reset()
    {
        TimeScale.factor = 1f;
    }
}
