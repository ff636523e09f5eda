/*
 * Two task hooks for the watch-time screen: handler calls get() on Game.watchTimeScreen, and
 * closeAction runs the scene's resume action.
 */
package game.scene.action.parts;

import engine.event.handler.Task;
import game.Game;

/**
 * Hub of the "WatchTime" screen: handler shows it (its intro hides and stops the level);
 * closeAction resumes play (time runs, Play and the level show again).
 */
public class WatchTimeActions extends Game
{
    public Task handler = () -> Game.watchTimeScreen.get();

    public Task closeAction = () -> Game.sceneActions.resume.execute();
}
