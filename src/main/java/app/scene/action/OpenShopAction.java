/*
 * Opening the shop freezes game time and loads the shop with the six saved counts, stageC through
 * stageH.
 */
package app.scene.action;

import engine.event.handler.Task;
import engine.graphics.time.TimeScale;
import game.Game;

public class OpenShopAction implements Task
{
    public final ShopActions owner;

    public OpenShopAction(ShopActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // A factor of 0 stops time while the shop is open; StartLevelAction sets it back to 1.
        TimeScale.factor = 0f;
        Game.shopScreen.get().setAllCounts(Game.scene.config.stageC.getValue(), Game.scene.config.stageD.getValue(), Game.scene.config.stageE.getValue(), Game.scene.config.stageF.getValue(),
                Game.scene.config.stageG.getValue(), Game.scene.config.stageH.getValue()
        );
    }
}
