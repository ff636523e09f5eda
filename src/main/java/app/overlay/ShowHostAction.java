package app.overlay;

import engine.event.handler.Task;
import app.game.GameCore;
import game.Game;

public class ShowHostAction implements Task
{
   public final HostActions owner;

   public ShowHostAction(final HostActions owner)
   {
      this.owner = owner;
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
