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
        // Buys only when stageC covers the stageG price. Otherwise nothing changes and no message
        // is shown.
        if (Game.scene.config.stageC.getValue() >= GameCore.getResourceValue(Resources.stageGPrice))
        {
            // Deduct and credit come first so the shop labels below show post-purchase counts.
            Game.scene.config.stageC.subtract(GameCore.getResourceValue(Resources.stageGPrice));
            Game.scene.config.stageG.add(GameCore.getResourceValue(Resources.purchaseAmount));

            Game.shopManager.setLabel7Count(Game.scene.config.stageG.getValue());
            Game.shopManager.setCoinCount(Game.scene.config.stageC.getValue());
            Game.shopManager.flashLabel6();

            GameCore.playEffect("minibuy");

            // Syncs the Play bomb count, then saves once both stores are updated.
            GameSettings.screenConfig.setBombCount(Game.scene.config.stageG.getValue());
            Game.scene.saveConfig();

            ShopActions.showMessage(owner, GameCore.getResourceValue(Resources.stageGPurchaseNotice));
        }
    }
}
