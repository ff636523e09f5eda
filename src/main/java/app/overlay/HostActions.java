/*
 * Holds the two Host tasks, built once in the constructor with this hub as owner. backToMenu
 * forwards to Game.hostBackActions, not back into this hub.
 */
package app.overlay;

import engine.event.handler.Task;
import game.Game;

public class HostActions extends Game
{
   /** Shows Host with this device's id. */
   public Task showHost;
   public Task backToMenu;

   /**
    * Both tasks are created once here, each holding this hub.
    */
   public HostActions()
   {
      showHost = new ShowHostAction(this);
      backToMenu = new BackToMenuAction(this);
   }

}
