package app.overlay;

import app.base.task.Task;
import app.game.GameCore;
import game.Game;

public class ResetAction implements Task
{
   public final MainScreen screen;

   public ResetAction(final MainScreen screen)
   {
      this.screen = screen;
   }

   @Override
   public void run()
   {
      // The particle pool is reset first, then its label is set to the device id.
      Game.particlePool.reset();
      Game.particlePool.label.setLabelText(GameCore.getDeviceId());
   }

}
