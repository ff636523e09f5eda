/*
 * Task that MultiplayerActions creates as its join entry. Running it makes that entry act exactly
 * like Game.menuActions.showJoin.
 */
package app.overlay;

import engine.event.handler.Task;
import game.Game;

public class JoinAction implements Task
{
   public final MultiplayerActions owner;

   public JoinAction(final MultiplayerActions owner)
   {
      this.owner = owner;
   }

   @Override
   public void execute()
   {
      // Runs the menu hub's showJoin; the owner field is not read.
      Game.menuActions.showJoin.execute();
   }
}
