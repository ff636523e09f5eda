/*
 * Buys paint with coins. When stageC covers the price, the price moves out of stageC and the
 * purchase amount goes into stageE; then labels and sound update, the config saves and a notice
 * shows. With too few coins nothing happens at all, not even a message.
 */
package app.scene.action;

import app.game.GameCore;
import app.game.GameSettings;
import engine.event.handler.Task;
import game.Game;
import game.Resources;

/**
 * The Color row of the shop, in the form of the other buy rows: paint items are stageE, shown on
 * label five and on the Play paint badge.
 */
public class BuyColorAction implements Task
{
    public final ShopActions owner;

    public BuyColorAction(ShopActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Uses >=, so an exact balance buys: with a price mapped to 50 and 50 coins, stageC goes
        // to 0.
        if (Game.scene.config.stageC.getValue() >= GameCore.mapToCount(Resources.colorPrice))
        {
            // Both counters change before any label reads them, so the shop and Play show the new
            // totals.
            Game.scene.config.stageC.decrease(GameCore.mapToCount(Resources.colorPrice));
            Game.scene.config.stageE.increase(GameCore.mapToCount(Resources.purchaseAmount));

            Game.shopScreen.setPaintCount(Game.scene.config.stageE.getValue());
            Game.shopScreen.setCoinCount(Game.scene.config.stageC.getValue());
            Game.shopScreen.flashPaintLabel();

            GameCore.playEffect("minibuy");

            GameSettings.playScreen.setPaintText(Game.scene.config.stageE.getValue());
            // Saved after every counter and label is updated, so the stored config matches what is
            // on screen.
            Game.scene.saveConfig();

            ShopActions.showMessage(owner, GameCore.mapToText(Resources.stageEPurchaseNotice));
        }
    }
}
