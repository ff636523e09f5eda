/*
 * Task kept as ShopActions.giftSearch and passed by WatchSearchAction to the rewarded-video call.
 * It raises stageD by the searchGift count, saves, reports and animates.
 */
package app.scene.action;

import app.game.GameCore;
import engine.event.handler.Task;
import game.Game;
import game.Resources;

public class SearchGiftAction implements Task
{
    public final ShopActions owner;

    public SearchGiftAction(ShopActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // The watched-video gift of the Search row: no price check. It saves before the notice and
        // the Search rows' update.
        Game.scene.config.stageD.increase(GameCore.mapToCount(Resources.searchGift));
        Game.scene.saveConfig();

        ShopActions.showMessage(owner, GameCore.mapToText(Resources.searchGiftEvent));
        // stageD is read after the increase and save, so the tween runs to the new count.
        Game.shopScreen.startSearchGiftTween(Game.scene.config.stageD.getValueChecked());
    }
}
