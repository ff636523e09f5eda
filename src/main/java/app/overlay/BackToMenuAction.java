/*
 * Task that HostActions creates as its backToMenu entry; running it forwards through the static
 * Game field to another hub's action.
 */
package app.overlay;

import engine.event.handler.Task;
import game.Game;

public class BackToMenuAction implements Task
{
   public final HostActions owner;

   public BackToMenuAction(final HostActions owner)
   {
      this.owner = owner;
   }

   @Override
   public void execute()
   {
      // Runs the Host back hub's action; the held owner plays no part in it.
      Game.hostBackActions.action.execute();
   }

}
