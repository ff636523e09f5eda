package app.scene.action;

import app.game.GameCore;
import engine.event.handler.Task;
import game.Game;
import game.Resources;

public class GiftTwoAction implements Task
{
    public final ShopActions owner;

    public GiftTwoAction(ShopActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Adds the gift unconditionally. It saves before the notice and the stageF label update.
        Game.scene.config.stageF.add(GameCore.getResourceValue(Resources.stageFGift));
        Game.scene.saveConfig();

        GameCore.applyValue(GameCore.getResourceValue(Resources.stageFGiftNotice), ShopActions.getLifeHandler(owner));
        Game.shopManager.setStageFCount(Game.scene.config.stageF.currentValue());
    }
}
