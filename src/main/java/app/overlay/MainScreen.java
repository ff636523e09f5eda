package app.overlay;

import app.base.task.Task;
import game.Game;

public class MainScreen extends Game
{
   public Task resetAction;
   public Task restoreAction;

   /**
    * Both tasks are created once here, each holding this screen.
    */
   public MainScreen()
   {
      resetAction = new ResetAction(this);
      restoreAction = new RestoreAction(this);
   }

}
