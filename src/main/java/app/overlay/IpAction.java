package app.overlay;

import engine.event.handler.Task;
import app.game.GameCore;
import app.game.MathUtils;

public class IpAction implements Task
{
   public final RootScreen screen;

   public IpAction(final RootScreen screen)
   {
      this.screen = screen;
   }

   @Override
   public void execute()
   {
      // Sends the device id prefix under "IP"; any reply goes to an IpCallback.
      MathUtils.fetch("IP", GameCore.getDeviceIdPrefix(), new IpCallback(this));
   }

}
