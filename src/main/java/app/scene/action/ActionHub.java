package app.scene.action;

import engine.event.handler.Task;
import game.Game;

/**
 * Each task is built with this hub as its owner.
 */
public class ActionHub extends Game
{
    public Task rewardHandler = new HubRewardAction(this);
    public Task retryHandler = new HubRetryAction(this);
    public Task pauseHandler = new HubPauseAction(this);
    public Task exitHandler = new RestartLevelAction(this);
}
