package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class ShowSettingsAction implements Task
{
    public final AnimationHub owner;

    public ShowSettingsAction(AnimationHub owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // saveManager holds the "Setting" screen handle, not save data.
        Game.saveManager.get();
    }
}
