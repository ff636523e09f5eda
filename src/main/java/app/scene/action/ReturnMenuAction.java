package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class ReturnMenuAction implements Task
{
    public final RateActions owner;

    public ReturnMenuAction(RateActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Same final step as ResetProgressAction, without the reward.
        Game.soundCueFactory.startLevelHandler.execute();
    }
}
