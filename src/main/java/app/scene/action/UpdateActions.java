/*
 * Each task is built with this hub as owner. update is a RateGameAction, so the Update button ends
 * in the same GameCore.rateGame call as rating.
 */
package app.scene.action;

import engine.event.handler.Task;
import game.Game;

/**
 * Hub of the update notice ("AnnounceUpdate"): show it, Update (store page), Skip (menu).
 */
public class UpdateActions extends Game
{
    public Task show = new ShowUpdateAction(this);
    public Task update = new RateGameAction(this);
    public Task skip = new SkipUpdateAction(this);
}
