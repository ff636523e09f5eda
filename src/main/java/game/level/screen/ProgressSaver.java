/*
 * Writes level progress into Game.scene.config.progressColor and persists it with saveConfig after
 * each change. storeLevelState and resetProgress clear the saved frame, so BoardScreen.setupBoard
 * builds a new one. saveProgress and refreshProgress copy the board snapshot and the timers from
 * LevelPlay into the existing frame. saveProgress needs a frame, plus the LevelPlay timer and
 * clock that setupBoard installs.
 */
package game.level.screen;

import game.Game;
import app.collections.PrintList;
import game.data.progress.Progress;
import game.cell.Cell;
import game.level.LevelModule;

public class ProgressSaver extends LevelModule<ProgressSaver> {
    /**
     * The search, clock and paint counts go to stageD, stageF and stageE, the same fields
     * setupBoard shows as the search, clock and paint texts.
     */
    public void storeLevelState(int level, int searchCount, int clockCount, int paintCount) {
        Game.scene.config.progressColor.frame = null;
        Game.scene.config.progressColor.level.setValue(level);
        Game.scene.config.stageD.setValue(searchCount);
        Game.scene.config.stageF.setValue(clockCount);
        Game.scene.config.stageE.setValue(paintCount);
        Game.scene.saveConfig();
    }

    public final Progress buildProgress() {
        Progress progress = new Progress();
        progress.cells = new PrintList<>();
        progress.items = new PrintList<>();
        // Adds one entry per cell row. cells holds each cell's state, and bombs holds the item
        // index at the same position, or -1 when the cell has no item, so both lists line up with
        // cellRows.
        for (PrintList<Cell> row : Game.level.cellRows) {
            PrintList<Integer> cells = new PrintList<>();
            PrintList<Integer> bombs = new PrintList<>();
            for (Cell cell : row) {
                cells.push(cell.getState());
                if (cell.hasItem()) bombs.push(cell.item.index);
                else bombs.push(-1);
            }
            progress.cells.push(cells);
            progress.items.push(bombs);
        }
        return progress;
    }

    public void saveProgress() {
        Game.scene.config.progressColor.frame.progress = buildProgress();
        Game.scene.config.progressColor.frame.timeLeft.setValue(getLevelPlay().timer.getRemaining());
        Game.scene.config.progressColor.frame.timePlayed = getLevelPlay().clock.count;
        Game.scene.saveConfig();
    }

    public void resetProgress() {
        Game.scene.config.progressColor.frame = null;
        // Also zeroes the timer value that setupBoard shows as the score.
        Game.scene.config.progressColor.timer.setValue(0L);
        Game.scene.saveConfig();
    }

    public void refreshProgress() {
        // Unlike saveProgress, this skips a missing frame, yet the config is still saved.
        if (Game.scene.config.progressColor.frame != null) {
            Game.scene.config.progressColor.frame.timeLeft.setValue(getLevelPlay().timer.getRemaining());
            Game.scene.config.progressColor.frame.timePlayed = getLevelPlay().clock.count;
        }
        Game.scene.saveConfig();
    }
}
