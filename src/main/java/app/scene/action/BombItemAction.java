/*
 * Task for the bomb item button. It reads Game.level each time it runs, so it follows level
 * changes without being rebuilt.
 */
package app.scene.action;

import engine.event.handler.Task;
import game.level.Level;
import game.Game;

public class BombItemAction implements Task
{
    public final SceneActions owner;

    public BombItemAction(SceneActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        Level level = Game.level;
        // The bomb item button: acts only while the level is there and shown.
        if (level != null && level.isAttached() && level.isActive())
        {
            level.bombPowerup.get();
        }
    }
}
