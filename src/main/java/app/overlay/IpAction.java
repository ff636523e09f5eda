/*
 * Executing runs a fetch tagged "IP" with the device id prefix, and passes an IpCallback that
 * keeps this action as its back-reference.
 */
package app.overlay;

import engine.event.handler.Task;
import app.game.GameCore;
import app.game.MathUtils;

public class IpAction implements Task
{
   public final MultiplayerActions owner;

   public IpAction(final MultiplayerActions owner)
   {
      this.owner = owner;
   }

   @Override
   public void execute()
   {
      MathUtils.fetch("IP", GameCore.getDeviceIdPrefix(), new IpCallback(this));
   }

}
