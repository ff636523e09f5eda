package app.overlay;

import app.base.task.Task;
import game.Game;

public class ScoreAction implements Task
{
   public final RootScreen screen;

   public ScoreAction(final RootScreen screen)
   {
      this.screen = screen;
   }

   @Override
   public void run()
   {
      // Only the bullet pool is reset; no other pool or screen state changes.
      Game.bulletPool.reset();
   }

}
