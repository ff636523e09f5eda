package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class ShowExitAction implements Task
{
    public final MenuActions2 owner;

    public ShowExitAction(MenuActions2 owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // enemyState holds the "Exit" screen handle.
        Game.enemyState.get();
    }
}
