/*
 * Task built by WatchRewardAction around a FinishActions hub. It reads earned and coinTotal, which
 * ResultHandler stored, writes the raised total back, and sends stageC to the Play screen's coin
 * display.
 */
package app.scene.action;

import app.game.GameCore;
import app.game.GameSettings;
import engine.event.handler.Task;
import game.Game;
import game.Resources;

/**
 * Runs once the video is watched: the level's coins count watchRewardMultiplier times in all, so
 * (multiplier - 1) times them are added, saved, and counted up on the Finish screen.
 */
public class WatchPayoutAction implements Task
{
    public final FinishActions owner;

    public WatchPayoutAction(FinishActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Example: earned 40 with a multiplier of 3 gives a bonus of 80. coinTotal 100 becomes
        // 180, and the Finish screen counts from 100 to 180.
        int bonus = owner.earned * (GameCore.mapToCount(Resources.watchRewardMultiplier) - 1);
        Game.scene.config.stageC.increase(bonus);
        Game.scene.saveConfig();

        int total = owner.coinTotal + bonus;
        owner.coinTotal = total;
        GameSettings.playScreen.setCoins(Game.scene.config.stageC.getValue());
        Game.levelCompleteScreen.get().showWithDelay(0, 0, total, total - bonus);
    }
}
