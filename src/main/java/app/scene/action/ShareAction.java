package app.scene.action;

import app.game.GameCore;
import engine.event.handler.Task;

public class ShareAction implements Task
{
    public final ShopActions owner;

    public ShareAction(ShopActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Runs whatever handler ShopActions.getTarget returns for this owner.
        GameCore.runHandler(ShopActions.getTarget(owner));
    }
}
