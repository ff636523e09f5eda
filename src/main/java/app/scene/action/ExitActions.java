/*
 * Builds its three tasks in field initializers, each given this hub when the hub is constructed.
 */
package app.scene.action;

import engine.event.handler.Task;
import game.Game;

/**
 * Hub of the exit dialog ("Exit"): show it, Cancel (menu), Exit (end the program).
 */
public class ExitActions extends Game
{
    public Task exitActionHandler = new ShowExitAction(this);
    public Task cancel = new CancelExitAction(this);
    public Task exit = new ExitGameAction(this);
}
