package app.scene.action;

import engine.event.handler.Task;
import game.Game;

/**
 * Hub of the rate dialog ("Rate"): show it, OK (rate, reward, then start), Cancel (start).
 */
public class RateActions extends Game
{
    public Task playRateHandler = new PlayRateAction(this);
    public Task confirm = new ResetProgressAction(this);
    public Task cancel = new ReturnMenuAction(this);
}
