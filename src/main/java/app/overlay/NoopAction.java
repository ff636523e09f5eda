package app.overlay;

import engine.event.handler.Task;

public class NoopAction implements Task
{

   public final MultiplayerActions owner;

   public NoopAction(final MultiplayerActions owner)
   {
      this.owner = owner;
   }

   /**
    * Running this task has no effect; the owner is only stored.
    */
   @Override
   public void execute()
   {

   }

}
