package app.scene.action;

import engine.event.handler.Task;
import game.Game;

/**
 * Groups the update-screen, rate and tween-open tasks.
 */
public class ActionGroup extends Game
{
    public Task multiplayerHandler = new ShowMultiplayerAction(this);
    public Task hostHandler = new ShowHostAction(this);
    public Task levelHandler = new ShowLevelAction(this);
}
