/*
 * Holds the Multiplayer tasks. Each is its own Task class given this hub at construction, and join
 * and host only forward to tasks of other hubs (menu showJoin, Host showHost).
 */
package app.overlay;

import engine.event.handler.Task;
import game.Game;

public class MultiplayerActions extends Game
{
   public Task showMultiplayer;
   public Task join;
   public Task host;

   public Task ipAction;
   public Task noopAction;

   /**
    * All five tasks are built once here, each given this hub at construction.
    */
   public MultiplayerActions()
   {
      // The fields are public and not final, so code elsewhere can swap any task after
      // construction.
      showMultiplayer = new ShowMultiplayerAction(this);
      join = new JoinAction(this);
      host = new HostAction(this);

      ipAction = new IpAction(this);
      noopAction = new NoopAction(this);
   }
}
