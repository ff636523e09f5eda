package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class CloseSettingsAction implements Task
{
    public final SettingsActions owner;

    public CloseSettingsAction(SettingsActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Runs the tween factory handler, like SkipUpdateAction and CancelExitAction.
        Game.tweenFactory.handler.execute();
    }
}
