/*
 * Runs the timed play phase of a level: it owns the countdown, the play clock and the number of
 * continues, and decides what happens when the level is won or the time runs out. When time is up,
 * offerContinue saves and starts OfferContinueTask, which opens the game-over screen with
 * continueListener; its answer either refills the time or calls loseLevel. loseLevel shows the
 * missed pair and a restart button whose RestartButtonTask later runs restartTask. completeLevel
 * gathers the frame's figures, saves the next level and plays the end animation.
 */
package game.level.screen;

import game.Game;
import game.Resources;
import app.scene.action.FinishActions;
import engine.actor.PlayClock;
import engine.actor.timer.Countdown;
import engine.event.handler.Task;
import app.game.GameCore;
import app.game.GameSettings;
import app.game.MathUtils;
import engine.dialog.Callback;
import app.analytics.params.EventParams;
import app.scene.ui.Button;
import app.ui.widget.Image;
import app.collections.PrintList;
import app.util.math.RandomUtils;
import game.cell.Cell;
import game.cell.CellItem;
import game.level.LevelModule;

public class LevelPlay extends LevelModule<LevelPlay> {
    public Countdown timer;
    public PlayClock clock;
    /**
     * Raised by onCancel and by countContinue each time the player is given more time.
     */
    public int continueCount;

    /**
     * The tasks and callback are built once per LevelPlay and hold it, so they always act on this
     * screen.
     */
    public Task offerContinueTask = new OfferContinueTask(LevelPlay.this);
    public Callback continueListener = new ContinueListener(LevelPlay.this);
    public Task restartTask = new RestartLevelTask(LevelPlay.this);
    /**
     * Set by loseLevel and detached in onDispose; stays null until a level is lost.
     */
    public Button restartButton;

    @Override
    public void onPostUpdate() {
    }

    /**
     * The restart button stands on the level's node, which outlives this module: it goes with the
     * module, so its delayed call cannot fire for a released LevelPlay.
     */
    @Override
    public void onDispose() {
        if (restartButton != null && restartButton.isAttached()) {
            restartButton.detach();
        }
    }

    /**
     * Highlights only when neither end is already highlighted, so repeated calls do not redraw the
     * path.
     */
    public void showHint() {
        PendingMove p = getPairFinder().getPendingMove();
        if (!getEffects().isEffectDone(p.startCell) && !getEffects().isEffectDone(p.endCell)) {
            getEffects().markDone(p.startCell);
            getEffects().markDone(p.endCell);
            getEffects().showLasers(p.cells, 5.5f, p.startCell, true);
        }
    }

    /**
     * Refills the timer to the full frame, counts the move and saves straight away.
     */
    public void onCancel() {
        addTime(9999);
        continueCount++;
        GameCore.sendEvent(GameCore.mapToText(Resources.timeRefillEvent), createAnimation());
        Game.scene.saveConfig();
    }

    /**
     * Returns the first later level where getCellX rises. getCellX stops at the number of cell
     * types, so the caller must start below that cap or the loop never ends.
     */
    public final int findNextGroup(int fromIndex) {
        getMetrics();
        int currentRow = BoardMetrics.getCellX(fromIndex);
        // Example: if getCellX is 4 for levels 0 to 9 and 5 from level 10, findNextGroup(3) steps
        // through 4 to 9 and returns 10.
        do {
            fromIndex++;
            getMetrics();
        } while(BoardMetrics.getCellX(fromIndex) <= currentRow);
        return fromIndex;
    }

    /**
     * Returns the last earlier level with a different getCellX, or -1 when none exists.
     */
    public final int findPrevGroup(int fromIndex) {
        getMetrics();
        int currentRow = BoardMetrics.getCellX(fromIndex);
        // With the same values, findPrevGroup(12) passes 11 and 10, which share 5, and returns 9;
        // any fromIndex in the first group ends at -1.
        do {
            fromIndex--;
            // Checked before getCellX is read, so a negative level is never looked up.
            if (fromIndex < 0) return fromIndex;
            getMetrics();
        } while (BoardMetrics.getCellX(fromIndex) == currentRow);
        return fromIndex;
    }

    /**
     * Every frame value is read before storeLevelState, because storeLevelState nulls the frame
     * and advances the level. The LevelResult therefore describes the finished level.
     */
    public void completeLevel() {
        getLevelData().stopPlay();

        // pv is the full frame time; with 60 in total and 15 left, point is 0.25.
        float pv = Game.scene.config.progressColor.frame.totalTime;
        // Fraction of the frame time still left, from 0 to 1.
        float point = timer.getRemaining() / pv;
        float playedSeconds = clock.count;

        // -1 marks a group that does not apply at this level.
        int decrementGroupIndex = -1;
        int targetGroupIndex = -1;
        int prevGroupIndex = -1;
        int nextGroupIndex  = -1;
        getMetrics();
        // nextRow is the cell-type count of the following level; comparing it with this level's
        // count tells whether the next level adds a type.
        int nextRow = BoardMetrics.getCellX(Game.scene.config.progressColor.level.getValueChecked() + 1);
        getMetrics();
        if (nextRow > BoardMetrics.getCellX(Game.scene.config.progressColor.level.getValueChecked())) {
            getMetrics();
            // Set only when the next level adds a cell type. It holds the count entry of the
            // newest type.
            decrementGroupIndex = Game.scene.config.progressColor.counts.get(BoardMetrics.getCellX(Game.scene.config.progressColor.level.getValueChecked() + 1) - 1);
        }
        getMetrics();
        // False once every cell type is in play. This also keeps findNextGroup from looping
        // forever.
        boolean isNewMaxRow = BoardMetrics.getCellX(Game.scene.config.progressColor.level.getValueChecked()) != Game.boardColors.getMatchCount();
        if (isNewMaxRow) {
            getMetrics();
            // Count entry for the current cell-type total, read only while types remain to be
            // added.
            targetGroupIndex = Game.scene.config.progressColor.counts.get(BoardMetrics.getCellX(Game.scene.config.progressColor.level.getValueChecked()));
        }
        if (isNewMaxRow) nextGroupIndex = findNextGroup(Game.scene.config.progressColor.level.getValueChecked());
        if (isNewMaxRow) prevGroupIndex = findPrevGroup(Game.scene.config.progressColor.level.getValueChecked());
        int next = 0;
        // 0 or 1 with equal odds.
        if (!RandomUtils.chance(0.5f)) next++;
        // These values for the save are read from the config before storeLevelState advances the
        // level: the next level and the current Search, Clock and Paint counts.
        int nextLevel = Game.scene.config.progressColor.level.getValueChecked() + 1;
        int searchCount = Game.scene.config.stageD.getValueChecked();
        int clockCount = Game.scene.config.stageF.getValueChecked();
        int paintCount = Game.scene.config.stageE.getValueChecked();
        long frameScore = Game.scene.config.progressColor.frame.score;
        int bonus = Game.scene.config.progressColor.frame.bonus;

        // Both end events go out while the config still holds the finished level, whose number the
        // step event appends to its name.
        GameCore.sendEvent(GameCore.mapToText(Resources.levelEndEvent), createFrames(pv,
                playedSeconds));
        GameCore.sendEvent(GameCore.mapToText(Resources.levelEndStepEvent) + Game.formatLevelValue(Game.scene.config.progressColor.level.getValueChecked()), createFrames(pv,
                playedSeconds));
        // level keeps the finished level's number for the LevelResult below.
        int level = Game.scene.config.progressColor.level.getValueChecked();
        getProgressSaver().storeLevelState(nextLevel, searchCount, clockCount, paintCount);

        // animate uses the delay playLevelEnd returns, so the level-end actions start that long
        // after the end effects begin.
        float delay = getEffects().playLevelEnd(2f);
        MathUtils.isDebugBuild();
        GameSettings.playScreen.hide();
        // In the LevelResult, nextGroupIndex is passed before prevGroupIndex.
        animate(Game.sceneActions.levelEnd.create(
                new FinishActions.LevelResult(level, frameScore, Game.scene.config.progressColor.timer.getValueChecked(), point, decrementGroupIndex, targetGroupIndex, nextGroupIndex, prevGroupIndex, next, 0, bonus, Game.scene.config.stageC.getValueChecked(), playedSeconds)
        ), delay);
    }

    /**
     * Adds time but never past the full frame. Timing shifts only by the change actually applied,
     * so a large value moves it just to the cap.
     */
    public void addTime(float f) {
        // Example: with a 60-second frame and 50 left, addTime(9999) lifts the timer to 10049, the
        // cap sets it to 60, and the bonus shown is 10.
        float before = getLevelPlay().timer.getRemaining();
        getLevelPlay().timer.addTime(f);
        if (getLevelPlay().timer.getRemaining() > Game.scene.config.progressColor.frame.totalTime) {
            getLevelPlay().timer.setRemaining(Game.scene.config.progressColor.frame.totalTime);
        }
        // Measured after the clamp, so it is the time really added, 0 when the timer was already
        // full.
        float prevDistance = getLevelPlay().timer.getRemaining() - before;
        getEffects().showTimeBonus(prevDistance);
    }

    /**
     * State is saved before the update task reads the timer.
     */
    public void offerContinue() {
        getProgressSaver().refreshProgress();
        offerContinueTask.execute();
    }

    /**
     * Before setupBoard has run there is no timer or clock yet, only the HUD to pause.
     */
    public void pause() {
        if (timer != null) timer.pause();
        GameSettings.playScreen.pause();
        if (clock != null) clock.pause();
    }

    /**
     * Undoes pause in the same order, with the same null checks.
     */
    public void resume() {
        if (timer != null) timer.resume();
        GameSettings.playScreen.resume();
        if (clock != null) clock.resume();
    }

    /**
     * Repeat is chosen: the save starts the level anew straight away, so a level left while the
     * lost board shows is not continued with no time left.
     */
    public void loseLevel() {
        getProgressSaver().resetProgress();
        Game.sceneActions.resume.execute();
        // Reveals the pair the player missed.
        showHint();
        Button reset = addButton(GameSettings.platformTag, null, null);
        // Kept so onDispose can detach it if the module goes first.
        restartButton = reset;
        // Brought in front of its siblings so it is drawn on top.
        reset.node.toFront();
        reset.setActive(true);
        reset.setScale(1.3f);
        Image image = reset.getImage();
        image.setPosition(0f, 0f);
        image.setX(Game.negativeHalfTopSafeInset());
        RestartButtonTask resetTask = new RestartButtonTask(this, reset);
        // The same task runs when the button is clicked and when the delay below ends.
        reset.task = resetTask;
        // The button fires on its own after 6 seconds if it is not clicked.
        reset.animate(resetTask, 6f);
    }

    public final EventParams createAnimation() {return null;}

    /**
     * These static accessors let the tasks and listener of this package reach the screen's members
     * through the screen passed in.
     */
    public static Callback getContinueListener(LevelPlay screen) {
        return screen.continueListener;
    }

    /**
     * Returns the count before the increment.
     */
    public static int countContinue(LevelPlay screen) {
        // Post-increment: a count of 0 returns 0 and leaves 1.
        return screen.continueCount++;
    }

    public EventParams createFrames(float f1, float f2) {
        return null;
    }

    public EventParams createRefreshFrames() {
        return null;
    }

    public static EventParams getAnimation(LevelPlay screen) {
        return screen.createAnimation();
    }

    public static Task getRestartTask(LevelPlay screen) {
        return screen.restartTask;
    }

    /**
     * The path of cells joining startCell to endCell.
     */
    public static class PendingMove {
        public PrintList<Cell> cells;
        public CellItem startCell;
        public CellItem endCell;

        public PendingMove(PrintList<Cell> cells, CellItem startCell, CellItem endCell) {
            this.cells = cells;
            this.startCell = startCell;
            this.endCell = endCell;
        }
    }
}
