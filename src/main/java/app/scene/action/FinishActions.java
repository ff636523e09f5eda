/*
 * Holds the state of the shown level result together with the tasks of the Finish screen.
 * resultHandler takes a LevelResult, watch asks for the bonus and next starts the next level.
 * coinTotal, earned and busy are shared by those tasks, and clear resets them so no bonus is paid
 * against an old result. The tasks are built in field initializers, each holding this hub.
 */
package app.scene.action;

import engine.event.handler.Listener;
import engine.event.handler.Task;
import game.Game;

/**
 * Hub of the level-complete screen ("Finish"): shows the result of a finished level, pays the
 * watched-video coin bonus and starts the next level.
 */
public class FinishActions extends Game
{
    /** Coin total when the result was shown; the watch bonus is added to it. */
    public int coinTotal;
    /** Coins earned in the finished level; the watch bonus multiplies them. */
    public int earned;
    /** Set while a watch bonus is asked for or paid, so one result pays it once. */
    public boolean busy;

    /**
     * LevelEndHandler forwards each finished level's result here after SceneActions.restart has
     * run.
     */
    public Listener<LevelResult> resultHandler = new ResultHandler(this);
    /** The "Watch for xN" button. */
    public Task watch = new WatchRewardAction(this);
    /** The Next button: the level index is already advanced, so this starts the next level. */
    public Task next = () -> Game.sceneActions.startLevelHandler.execute();

    public static void setBusy(FinishActions owner, boolean busy)
    {
        // Static setters that take the hub, for the task classes holding an owner; they write the
        // field directly with no checks.
        owner.busy = busy;
    }

    public static void setEarned(FinishActions owner, int earned)
    {
        owner.earned = earned;
    }

    /**
     * Forgets the last result, so no bonus is paid until the next one is shown.
     */
    public void clear()
    {
        // With earned back at 0, any multiplied bonus comes to 0 × N = 0 until a new result is
        // shown.
        busy = false;
        earned = 0;
        coinTotal = 0;
    }

    /**
     * The result of a finished level, built by the level when its board is cleared.
     */
    public static class LevelResult
    {
        public final int level;
        /** Seconds the level was played. */
        public final float seconds;
        /** Score of the level. */
        public final long points;
        /** Index of the newest candy type when the next level adds one, else -1. */
        public final int fadeTarget;
        /** Count entry of the top candy type while types are still to come, else -1. */
        public final int slideTarget;
        /** First later level that adds a candy type. */
        public final int levelCount;
        /** Last earlier level with another candy-type count, or -1. */
        public final int firstLevel;
        /** Coins earned in the level. */
        public final int earned;
        /** Coin total after the level. */
        public final int coins;

        /**
         * totalScore, timeLeft (fraction of the frame), variant and spare are taken as the level
         * hands them but not read by the result screen.
         */
        public LevelResult(int level, long points, long totalScore, float timeLeft, int fadeTarget, int slideTarget,
                int levelCount, int firstLevel, int variant, int spare, int earned, int coins, float seconds)
        {
            // The argument order differs from the field order: points is second and seconds is
            // last, with the four unread values (totalScore, timeLeft, variant, spare) mixed in
            // between, so a call must follow the parameter list, not the fields.
            this.level = level;
            this.seconds = seconds;
            this.points = points;
            this.fadeTarget = fadeTarget;
            this.slideTarget = slideTarget;
            this.levelCount = levelCount;
            this.firstLevel = firstLevel;
            this.earned = earned;
            this.coins = coins;
        }
    }
}
