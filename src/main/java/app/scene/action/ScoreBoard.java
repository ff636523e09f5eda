/*
 * Holds one score behind static accessors; ScoreHandler writes it and then reads it back.
 */
package app.scene.action;

import engine.event.handler.BiListener;
import game.Game;

public class ScoreBoard extends Game
{
    public int score;
    public BiListener<Integer, Integer> scoreHandler = new ScoreHandler(this);

    public static int getScore(ScoreBoard owner)
    {
        return owner.score;
    }

    public static int setScore(ScoreBoard owner, int set)
    {
        // Returns the value just stored.
        return owner.score = set;
    }
}
