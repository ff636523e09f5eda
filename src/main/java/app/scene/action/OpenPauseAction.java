package app.scene.action;

import app.game.GameCore;
import engine.event.handler.Task;
import game.Game;

public class OpenPauseAction implements Task
{
    public final AnimationHub owner;

    public OpenPauseAction(AnimationHub owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Prepares settings before refreshing the "Setting" screen handle.
        GameCore.prepareSettings();
        Game.saveManager.refresh();
    }
}
