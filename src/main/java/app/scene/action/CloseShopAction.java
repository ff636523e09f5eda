/*
 * Leaves the shop for the Play screen.
 */
package app.scene.action;

import app.game.GameSettings;
import engine.event.handler.Task;
import engine.graphics.time.TimeScale;
import game.Game;

public class CloseShopAction implements Task
{
    public final ShopActions owner;

    public CloseShopAction(ShopActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Restores speed after the shop freeze, shows Play, then passes the coins (stageC) to its
        // coin label.
        TimeScale.factor = 1f;
        GameSettings.playScreen.get();
        GameSettings.playScreen.setCoins(Game.scene.config.stageC.getValue());
    }
}
