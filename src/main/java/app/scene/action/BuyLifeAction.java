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
        // Buys only when stageC covers the stageD price. Otherwise nothing changes and no message
        // is shown.
        if (Game.scene.config.stageC.getValue() >= GameCore.getResourceValue(Resources.stageDPrice))
        {
            // Deduct and credit come first so the labels below show post-purchase counts.
            Game.scene.config.stageC.subtract(GameCore.getResourceValue(Resources.stageDPrice));
            Game.scene.config.stageD.add(GameCore.getResourceValue(Resources.purchaseAmount));

            Game.shopManager.setLabel5Count(Game.scene.config.stageD.currentValue());
            Game.shopManager.setCoinCount(Game.scene.config.stageC.currentValue());
            Game.shopManager.flashLabel5();

            GameCore.playEffect("minibuy");

            // Syncs the Play stageD count, then saves once both stores are updated.
            GameSettings.screenConfig.setStageDCount(Game.scene.config.stageD.getValue());
            Game.scene.saveConfig();

            ShopActions.showMessage(owner, GameCore.getResourceValue(Resources.stageDPurchaseNotice));
        }
    }
}
