package app.overlay;

import engine.event.handler.Task;
import game.Game;

public class MainScreen extends Game
{
   /** Shows Host with this device's id. */
   public Task action;
   public Task restoreAction;

   /**
    * Both tasks are created once here, each holding this screen.
    */
   public MainScreen()
   {
      action = new ResetAction(this);
      restoreAction = new RestoreAction(this);
   }

}
