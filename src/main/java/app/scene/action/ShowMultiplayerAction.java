package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class ShowMultiplayerAction implements Task
{
    public final UpdateActions owner;

    public ShowMultiplayerAction(UpdateActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // playerState holds the "AnnounceUpdate" screen handle.
        Game.playerState.get();
    }
}
