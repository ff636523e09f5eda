/*
 * Holds one task that runs the menu handler to return to the menu.
 */
package game.scene.action.overlay;

import engine.event.handler.Task;
import game.Game;

/**
 * Hub the Host screen's second task (HostActions.backToMenu) runs: back to the menu.
 */
public class HostBackActions extends Game
{
    public Task action = () -> Game.menuActions.handler.execute();
}
