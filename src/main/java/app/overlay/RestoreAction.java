package app.overlay;

import engine.event.handler.Task;
import game.Game;

public class RestoreAction implements Task
{
   public final MainScreen screen;

   public RestoreAction(final MainScreen screen)
   {
      this.screen = screen;
   }

   @Override
   public void execute()
   {
      // Runs the label factory's shared action; the held screen plays no part in it.
      Game.labelFactory.action.execute();
   }

}
