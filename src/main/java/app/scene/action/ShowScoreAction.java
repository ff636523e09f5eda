package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class ShowScoreAction implements Task
{
    public final SceneActions owner;

    public ShowScoreAction(SceneActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Delegates entirely to the overlay hub's first task (shows Multiplayer).
        Game.rootScreen.showMultiplayer.execute();
    }
}
