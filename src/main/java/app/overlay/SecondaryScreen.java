/*
 * A Game subclass whose constructor gives it an EmptyAction bound to itself.
 */
package app.overlay;

import engine.event.handler.Task;
import game.Game;

public class SecondaryScreen extends Game
{
   public Task emptyAction;

   public SecondaryScreen()
   {
      emptyAction = new EmptyAction(this);
   }

}
