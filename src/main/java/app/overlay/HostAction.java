/*
 * Task that MultiplayerActions creates as its host entry. Running it makes that entry act exactly
 * like Game.hostActions.showHost.
 */
package app.overlay;

import engine.event.handler.Task;
import game.Game;

public class HostAction implements Task
{
   public final MultiplayerActions owner;

   public HostAction(final MultiplayerActions owner)
   {
      this.owner = owner;
   }

   @Override
   public void execute()
   {
      // Runs the Host hub's showHost; the owner field is not read.
      Game.hostActions.showHost.execute();
   }

}
