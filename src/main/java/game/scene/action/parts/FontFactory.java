package game.scene.action.parts;

import engine.event.handler.Task;
import game.Game;
import game.level.Level;

/**
 * Hub of the "WatchTime" screen: handler stops the level and shows the screen; closeAction lets
 * the level go on and shows Play again.
 */
public class FontFactory extends Game
{
    public Task handler = () ->
    {
        Level level = Game.pausePopup;
        if (level != null)
        {
            level.spawner.pause();
        }
        Game.tileMap.get();
    };

    public Task closeAction = () ->
    {
        Level level = Game.pausePopup;
        if (level != null)
        {
            level.spawner.resume();
        }
        Game.soundCueFactory.musicCue.execute();
    };
}
