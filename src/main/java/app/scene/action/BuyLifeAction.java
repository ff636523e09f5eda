package app.scene.action;

import app.game.GameCore;
import app.game.GameSettings;
import engine.event.handler.Task;
import game.Game;
import game.Resources;

public class BuyLifeAction implements Task
{
    public final ShopActions owner;

    public BuyLifeAction(ShopActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // The Search row: buys only when stageC covers the Search price the row shows. Otherwise nothing changes and no message
        // is shown.
        if (Game.scene.config.stageC.getValue() >= GameCore.mapToCount(Resources.searchPrice))
        {
            // Deduct and credit come first so the labels below show post-purchase counts.
            Game.scene.config.stageC.decrease(GameCore.mapToCount(Resources.searchPrice));
            Game.scene.config.stageD.increase(GameCore.mapToCount(Resources.purchaseAmount));

            Game.shopScreen.setSearchCount(Game.scene.config.stageD.getValueChecked());
            Game.shopScreen.setCoinCount(Game.scene.config.stageC.getValueChecked());
            Game.shopScreen.flashBuySearchLabel();

            GameCore.playEffect("minibuy");

            // Syncs the Play search count, then saves once both stores are updated.
            GameSettings.playScreen.setSearchText(Game.scene.config.stageD.getValue());
            Game.scene.saveConfig();

            ShopActions.showMessage(owner, GameCore.mapToText(Resources.stageDPurchaseNotice));
        }
    }
}
