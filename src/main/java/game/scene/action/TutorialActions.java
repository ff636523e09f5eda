/*
 * Shows the tutorial panel and remembers what to do when it closes; closeAction hides it and runs
 * that task, or the menu handler when none was kept.
 */
package game.scene.action;

import engine.event.handler.Listener;
import engine.event.handler.Task;
import game.Game;

/**
 * Hub of the tutorial panel ("How"): handler shows it and keeps the task to run when its OK
 * button closes it (handler.create(task) gives that as one Task for a button).
 */
public class TutorialActions extends Game
{
    /** Run once when the tutorial closes. */
    public Task afterTutorial;

    public Listener<Task> handler = new Listener<Task>()
    {
        @Override
        public void accept(Task then)
        {
            afterTutorial = then;
            Game.tutorialScreen.get();
        }
    };

    /** OK: hides the tutorial, then runs the kept task (the menu when none was given). */
    public Task closeAction = () ->
    {
        Task then = afterTutorial != null ? afterTutorial : Game.menuActions.handler;
        // Cleared before the task runs, so a task that opens the tutorial again keeps its newly
        // kept task.
        afterTutorial = null;
        Game.tutorialScreen.hide();
        then.execute();
    };
}
