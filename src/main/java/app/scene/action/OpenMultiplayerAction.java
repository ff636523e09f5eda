/*
 * Task that opens Multiplayer from the scene hub; it holds its SceneActions owner but never reads
 * it.
 */
package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class OpenMultiplayerAction implements Task
{
    public final SceneActions owner;

    public OpenMultiplayerAction(SceneActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Delegates entirely to the overlay hub's first task (shows Multiplayer).
        Game.multiplayerActions.showMultiplayer.execute();
    }
}
