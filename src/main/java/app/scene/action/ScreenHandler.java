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
        // Clears busy and stores speed and target before the Finish screen handles the move.
        Move.setBusy(owner, false);
        Move.setSpeed(owner, e.speed);
        owner.current = e.target;
        Game.layers.get().onMove(e);
    }
}
