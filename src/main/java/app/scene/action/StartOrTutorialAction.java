/*
 * Task for a SceneActions hub. It either starts a level at once or routes through the tutorial,
 * based on the saved progressColor level.
 */
package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class StartOrTutorialAction implements Task
{
    public final SceneActions owner;

    public StartOrTutorialAction(SceneActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // A player past the first level starts the level now. Otherwise the tutorial shows first
        // and starts the level when it closes.
        if (Game.scene.config.progressColor != null &&
                Game.scene.config.progressColor.level.getValueChecked() > 0)
        {
            // Example: a saved level of 1 takes this branch. Level 0 or a null progressColor goes
            // to the tutorial, which is given the global sceneActions' start task.
            owner.startLevelHandler.execute();
        }
        else
        {
            Game.tutorialActions.handler.accept(Game.sceneActions.startLevelHandler);
        }
    }
}
