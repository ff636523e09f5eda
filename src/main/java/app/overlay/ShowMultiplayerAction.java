package app.overlay;

import engine.event.handler.Task;
import game.Game;

public class ShowMultiplayerAction implements Task
{
   public final MultiplayerActions owner;

   public ShowMultiplayerAction(final MultiplayerActions owner)
   {
      this.owner = owner;
   }

   @Override
   public void execute()
   {
      // Shows the "Multiplayer" screen as the only one of its layer (multiplayerScreen holds its
      // handle); nothing else changes.
      Game.multiplayerScreen.reset();
   }

}
