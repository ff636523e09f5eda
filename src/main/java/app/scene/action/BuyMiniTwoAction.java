package app.scene.action;

import app.game.GameCore;
import app.game.GameSettings;
import engine.event.handler.Task;
import game.Game;
import game.Resources;

public class BuyMiniTwoAction implements Task
{
    public final ShopActions owner;

    public BuyMiniTwoAction(ShopActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // The Time row: buys only when stageC covers the Time price the row shows. Otherwise
        // nothing changes and no message is shown.
        if (Game.scene.config.stageC.getValue() >= GameCore.mapToCount(Resources.timePrice))
        {
            // Deduct and credit come first so the labels below show post-purchase counts.
            Game.scene.config.stageC.decrease(GameCore.mapToCount(Resources.timePrice));
            Game.scene.config.stageF.increase(GameCore.mapToCount(Resources.purchaseAmount));

            Game.shopScreen.setTimeCount(Game.scene.config.stageF.getValue());
            Game.shopScreen.setCoinCount(Game.scene.config.stageC.getValue());
            Game.shopScreen.flashBuyTimeLabel();

            GameCore.playEffect("minibuy");

            // Syncs the Play clock count, then saves once both stores are updated.
            GameSettings.playScreen.setClockText(Game.scene.config.stageF.getValue());
            Game.scene.saveConfig();

            ShopActions.showMessage(owner, GameCore.mapToText(Resources.stageFPurchaseNotice));
        }
    }
}
