package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class CheckPurchaseAction implements Task
{
    public final SceneActions owner;

    public CheckPurchaseAction(SceneActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // A positive targetColor starts the level now. A null or non-positive value hands
        // start-level to the menu factory.
        if (Game.scene.config.progressColor != null &&
                Game.scene.config.progressColor.targetColor.currentValue() > 0)
        {
            owner.startLevelHandler.execute();
        }
        else
        {
            Game.menuFactory.handler.accept(Game.soundCueFactory.startLevelHandler);
        }
    }
}
