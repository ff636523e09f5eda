package app.scene.action;

import engine.event.handler.Task;
import game.Game;

/**
 * Groups the exit-screen, tween-open and menu-extra tasks.
 */
public class MenuActions2 extends Game
{
    public Task exitActionHandler = new ShowExitAction(this);
    public Task openHandler = new ShowOpenAction(this);
    public Task menuExtraHandler = new ShowMenuExtraAction(this);
}
