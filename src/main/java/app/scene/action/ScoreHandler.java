package app.scene.action;

import engine.event.handler.BiListener;
import game.Game;

public class ScoreHandler extends BiListener<Integer, Integer>
{
    public final ScoreBoard owner;

    public ScoreHandler(ScoreBoard owner)
    {
        this.owner = owner;
    }

    @Override
    public void accept(Integer sum, Integer max)
    {
        // Unary plus, so score is set to sum, not added. The Continue prompt then shows max and
        // score.
        ScoreBoard.setScore(owner, +sum);
        Game.levelScreen.get().showLevel(max, ScoreBoard.getScore(owner));
    }
}
