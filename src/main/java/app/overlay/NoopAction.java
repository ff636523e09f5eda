package app.overlay;

import engine.event.handler.Task;

public class NoopAction implements Task
{

   public final RootScreen screen;

   public NoopAction(final RootScreen screen)
   {
      this.screen = screen;
   }

   /**
    * Running this task has no effect; the screen is only stored.
    */
   @Override
   public void execute()
   {

   }

}
