package app.overlay;

import engine.event.handler.Task;
import game.Game;

public class OptionsAction implements Task
{
   public final RootScreen screen;

   public OptionsAction(final RootScreen screen)
   {
      this.screen = screen;
   }

   @Override
   public void execute()
   {
      // Runs the tween factory's shared action; the screen field is not read.
      Game.tweenFactory.action.execute();
   }
}
