package app.scene.action;

import engine.event.handler.Listener;
import game.Game;

public class ScreenHandler extends Listener<FinishActions.LevelResult>
{
    public final FinishActions owner;

    public ScreenHandler(FinishActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void accept(FinishActions.LevelResult e)
    {
        // Clears busy and stores the level's coins and the coin total before the Finish screen
        // shows the result.
        FinishActions.setBusy(owner, false);
        FinishActions.setSpeed(owner, e.speed);
        owner.current = e.coins;
        Game.layers.get().showResult(e);
    }
}
