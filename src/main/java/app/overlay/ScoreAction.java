package app.overlay;

import engine.event.handler.Task;
import game.Game;

public class ScoreAction implements Task
{
   public final RootScreen screen;

   public ScoreAction(final RootScreen screen)
   {
      this.screen = screen;
   }

   @Override
   public void execute()
   {
      // Shows the "Multiplayer" screen as the only one of its layer (multiplayerScreen holds its
      // handle); nothing else changes.
      Game.multiplayerScreen.reset();
   }

}
