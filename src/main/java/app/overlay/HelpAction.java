package app.overlay;

import engine.event.handler.Task;
import game.Game;

public class HelpAction implements Task
{
   public final RootScreen screen;

   public HelpAction(final RootScreen screen)
   {
      this.screen = screen;
   }

   @Override
   public void execute()
   {
      // Runs the icon factory's shared action; the screen field is not read.
      Game.mainScreen.action.execute();
   }

}
