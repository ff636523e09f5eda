package app.overlay;

import engine.event.handler.Task;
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
   public void execute()
   {
      // Shows the "Host" screen as the only one of its layer (hostScreen holds its handle),
      // then sets its label to the device id.
      Game.hostScreen.reset();
      Game.hostScreen.label.setLabelText(GameCore.getDeviceId());
   }

}
