/*
 * Listener for the IpAction fetch: it keeps that action, and its failure and success callbacks
 * change nothing.
 */
package app.overlay;

import lib.net.Request;

public class IpCallback implements Request.Listener
{

   public final IpAction ipAction;

   public IpCallback(final IpAction ipAction)
   {
      this.ipAction = ipAction;
   }

   @Override
   public void onFailure()
   {
   }

   @Override
   public void onSuccess(final String value)
   {
   }

}
