package app.scene.action;

import engine.event.handler.Listener;
import game.Game;

public class ScreenHandler extends Listener<Move.MoveInfo>
{
    public final Move owner;

    public ScreenHandler(Move owner)
    {
        this.owner = owner;
    }

    @Override
    public void accept(Move.MoveInfo e)
    {
        // Clears busy and stores the level's coins and the coin total before the Finish screen
        // shows the result.
        Move.setBusy(owner, false);
        Move.setSpeed(owner, e.speed);
        owner.current = e.coins;
        Game.layers.get().showResult(e);
    }
}
