/*
 * Shop task for the Bomb row: it trades stageC for stageG, refreshes the shop's bomb row and coin
 * label, syncs Play's bomb count, saves, then shows the purchase notice.
 */
package app.scene.action;

import app.game.GameCore;
import app.game.GameSettings;
import engine.event.handler.Task;
import game.Game;
import game.Resources;

public class BuyMiniAction implements Task
{
    public final ShopActions owner;

    public BuyMiniAction(ShopActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // The Bomb row: buys only when stageC covers the Bomb price the row shows. Otherwise nothing changes and no message
        // is shown.
        if (Game.scene.config.stageC.getValue() >= GameCore.mapToCount(Resources.bombPrice))
        {
            Game.scene.config.stageC.decrease(GameCore.mapToCount(Resources.bombPrice));
            // Adds the shared purchaseAmount, not the price. With stageC at 50, a mapped price of
            // 30 and an amount of 3, stageC ends at 20 and stageG rises by 3.
            Game.scene.config.stageG.increase(GameCore.mapToCount(Resources.purchaseAmount));

            Game.shopScreen.setBombCount(Game.scene.config.stageG.getValue());
            Game.shopScreen.setCoinCount(Game.scene.config.stageC.getValue());
            Game.shopScreen.flashBombLabel();

            GameCore.playEffect("minibuy");

            // Play's bomb count is set before saving, so both screens show the stored value.
            GameSettings.playScreen.setBombText(Game.scene.config.stageG.getValue());
            Game.scene.saveConfig();

            ShopActions.showMessage(owner, GameCore.mapToText(Resources.stageGPurchaseNotice));
        }
    }
}
