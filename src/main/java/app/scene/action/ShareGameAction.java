package app.scene.action;

import app.game.GameCore;
import engine.event.handler.Task;

public class ShareGameAction implements Task
{
    public final ShopActions owner;

    public ShareGameAction(ShopActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Runs the handler ShopActions.getBombHandler returns for this owner.
        GameCore.runHandler(ShopActions.getBombHandler(owner));
    }
}
