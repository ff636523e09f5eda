package app.scene.action;

import app.game.GameCore;
import engine.event.handler.Task;
import game.Game;
import game.Resources;

public class GiftAction implements Task
{
    public final ShopActions owner;

    public GiftAction(ShopActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Adds the gift with no price check. It saves before the notice and the stageD label
        // update.
        Game.scene.config.stageD.add(GameCore.getResourceValue(Resources.stageDGift));
        Game.scene.saveConfig();

        GameCore.applyValue(GameCore.getResourceValue(Resources.stageDGiftNotice), ShopActions.getCoinHandler(owner));
        Game.shopManager.updateStageDCount(Game.scene.config.stageD.currentValue());
    }
}
