/*
 * A task that keeps a SecondaryScreen reference and does nothing when executed.
 */
package app.overlay;

import engine.event.handler.Task;

public class EmptyAction implements Task
{

   public final SecondaryScreen screen;

   public EmptyAction(final SecondaryScreen screen)
   {
      this.screen = screen;
   }

   @Override
   public void execute()
   {

   }

}
