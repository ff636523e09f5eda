package app.scene.action;

import engine.event.handler.Task;
import game.Game;

/**
 * Hub of the update notice ("AnnounceUpdate"): show it, Update (store page), Skip (menu).
 */
public class UpdateActions extends Game
{
    public Task handler = new ShowMultiplayerAction(this);
    public Task secondAction = new ShowHostAction(this);
    public Task thirdAction = new ShowLevelAction(this);
}
