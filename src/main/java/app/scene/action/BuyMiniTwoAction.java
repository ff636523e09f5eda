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
        // Buys only when stageC covers the stageH price. Otherwise nothing changes and no message
        // is shown.
        if (Game.scene.config.stageC.getValue() >= GameCore.getResourceValue(Resources.stageHPrice))
        {
            // Deduct and credit come first so the labels below show post-purchase counts.
            Game.scene.config.stageC.subtract(GameCore.getResourceValue(Resources.stageHPrice));
            Game.scene.config.stageH.add(GameCore.getResourceValue(Resources.purchaseAmount));

            Game.shopManager.setLabel2And4Count(Game.scene.config.stageH.getValue());
            Game.shopManager.setCoinCount(Game.scene.config.stageC.getValue());
            Game.shopManager.flashLabel3();

            GameCore.playEffect("minibuy");

            // Syncs the Play life count, then saves once both stores are updated.
            GameSettings.screenConfig.setLifeCount(Game.scene.config.stageH.getValue());
            Game.scene.saveConfig();

            ShopActions.showMessage(owner, GameCore.getResourceValue(Resources.stageHPurchaseNotice));
        }
    }
}
