package app.overlay;

import app.base.task.Task;
import game.Game;

public class OptionsAction implements Task
{
   public final RootScreen screen;

   public OptionsAction(final RootScreen screen)
   {
      this.screen = screen;
   }

   @Override
   public void run()
   {
      // Runs the tween factory's shared action; the screen field is not read.
      Game.tweenFactory.action.run();
   }
}
