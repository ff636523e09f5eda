/*
 * Each task field is created along with the hub instance and gets this hub as its owner.
 */
package app.scene.action;

import engine.event.handler.Task;
import game.Game;

/**
 * Hub of the rate dialog ("Rate"): show it, OK (rate, reward, then start), Cancel (start).
 */
public class RateActions extends Game
{
    public Task playRateHandler = new ShowRateAction(this);
    public Task confirm = new ConfirmRateAction(this);
    public Task cancel = new CancelRateAction(this);
}
