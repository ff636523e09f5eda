/*
 * Task for the rate dialog's confirm choice: it asks the platform to rate, records the reward,
 * saves and then starts the level.
 */
package app.scene.action;

import app.game.GameCore;
import engine.event.handler.Task;
import game.Game;
import game.Resources;

public class ConfirmRateAction implements Task
{
    public final RateActions owner;

    public ConfirmRateAction(RateActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // No result is checked, so the reward is granted whatever the rating step did.
        GameCore.rateGame();
        // Marks completed and grants the stageD reward. It saves before start-level runs so the
        // reward persists.
        Game.scene.config.completed = true;
        Game.scene.config.stageD.increase(GameCore.mapToCount(Resources.rateReward));
        Game.scene.saveConfig();
        Game.sceneActions.startLevelHandler.execute();
    }
}
