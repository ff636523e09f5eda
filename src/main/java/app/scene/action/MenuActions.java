package app.scene.action;

import engine.event.handler.Task;
import game.Game;

/**
 * Groups the rate, reward-then-start and plain start tasks.
 */
public class MenuActions extends Game
{
    public Task playRateHandler = new PlayRateAction(this);
    public Task resetProgressHandler = new ResetProgressAction(this);
    public Task returnMenuHandler = new ReturnMenuAction(this);
}
