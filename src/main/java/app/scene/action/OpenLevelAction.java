package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class OpenLevelAction implements Task
{
    public final SettingsActions owner;

    public OpenLevelAction(SettingsActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Runs the tween factory handler, like ShowLevelAction and ShowOpenAction.
        Game.tweenFactory.handler.execute();
    }
}
