/*
 * Task kept as ShopActions.giftTime and passed by WatchTimeAction to the rewarded-video call. It
 * raises stageF by the timeGift count, then saves, reports and animates.
 */
package app.scene.action;

import app.game.GameCore;
import engine.event.handler.Task;
import game.Game;
import game.Resources;

public class TimeGiftAction implements Task
{
    public final ShopActions owner;

    public TimeGiftAction(ShopActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // The watched-video gift of the Time row, unconditional. It saves before the notice and the
        // Time rows' update.
        Game.scene.config.stageF.increase(GameCore.mapToCount(Resources.timeGift));
        Game.scene.saveConfig();

        ShopActions.showMessage(owner, GameCore.mapToText(Resources.timeGiftEvent));
        // stageF is read after the increase and save, so the tween shows the new value.
        Game.shopScreen.startTimeGiftTween(Game.scene.config.stageF.getValueChecked());
    }
}
