package app.overlay;

import engine.event.handler.Task;
import game.Game;

public class RootScreen extends Game
{
   public Task scoreAction;
   public Task optionsAction;
   public Task helpAction;

   public Task ipAction;
   public Task noopAction;

   /**
    * All five tasks are built once here, each given this screen at construction.
    */
   public RootScreen()
   {
      scoreAction = new ScoreAction(this);
      optionsAction = new OptionsAction(this);
      helpAction = new HelpAction(this);

      ipAction = new IpAction(this);
      noopAction = new NoopAction(this);
   }
}
