/*
 * Builds a board level's grid size and its saved frame, then sets up the play screen and timers
 * for it. computeLayout fits a grid to the pair count from BoardMetrics, using a largest layout
 * and a capacity that are computed once and kept in GameSettings.worldScene. setupBoard calls it
 * only when the saved frame is null, to generate cells, total time and an optional phase. The
 * frame and counters live in Game.scene.config, so setupBoard either builds a fresh frame or
 * resumes one that ProgressSaver stored. fitGrid does the sizing that the layout methods rely on.
 */
package game.level.screen;

import game.Game;
import game.Resources;
import app.screen.WorldMap;
import engine.actor.PlayClock;
import engine.actor.timer.Countdown;
import app.game.GameCore;
import app.game.GameSettings;
import app.game.MathUtils;
import app.ui.widget.Image;
import engine.util.Size;
import app.collections.PrintList;
import game.data.grid.Grid;
import game.data.grid.GridFactory;
import game.data.progress.BoardGenerator;
import game.data.progress.LevelState;
import game.level.Level;
import game.level.LevelModule;
import app.board.layout.Stages;
import board.assets.palette.PlaySession;

/**
 * Initializes board level.
 * <p>
 * Creates dimensions and level related calculations
 */
public class BoardScreen extends LevelModule<BoardScreen> {
    public WorldMap.WorldScroll pageInfo;

    public final Size computeLayout(int rows, boolean isNewPage, int currentLevel) {
        // In debug builds a cell setting can override the size: nocell gives an empty 0 by 0 grid,
        // lesscell a fixed 3 by 2 one, and maxcell asks for pairMax pairs, as the cached layout
        // does.
        if (MathUtils.isDebugBuild()) {
            if (GameCore.debugConfig.config.typeOfDebugCells.value != null) {
                switch (GameCore.debugConfig.config.typeOfDebugCells.value) {
                    case nocell:
                        return new Size(0, 0);
                    case maxcell:
                        rows = GameCore.mapToIndex(Resources.pairMax);
                        break;
                    case lesscell:
                        return new Size(3, 2);
                }
            }
        }

        // Both cached values are computed on first use, so the first call may run fitGrid many
        // times.
        Size currentLayout = getCachedLayout();
        int currentCapacity = getCachedCellCount();
        Level screen = Game.level;
        return layoutWithHint(rows, currentLayout, currentCapacity, screen.root, screen.cellWidth, screen.cellHeight, currentLevel, isNewPage);
    }

    /**
     * True when the cached grid's area is below count times cellCount, as hasRoom computes it.
     */
    public boolean canFit(int count, int cellCount) {
        Size layout = getCachedLayout();
        return hasRoom(count, cellCount, layout);
    }

    public void setupBoard() {
        // The session and its counts are created only when absent, so a loaded config keeps its
        // values.
        if (Game.scene.config.progressColor == null)
            Game.scene.config.progressColor = new PlaySession();
        if (Game.scene.config.progressColor.counts == null)
            Game.scene.config.progressColor.counts = Game.boardColors.limitMatches(Game.boardColors.getMatchIndices(), Game.boardColors.getMatchCount());

        // A null frame means no level is in progress, since ProgressSaver clears it on store and
        // reset. In that case a new board is generated for the current level; otherwise the saved
        // frame is resumed untouched.
        if (Game.scene.config.progressColor.frame == null) {
            Size layout = computeLayout(BoardMetrics.getCellY(Game.scene.config.progressColor.level.getValueChecked()), false, Game.scene.config.progressColor.level.getValueChecked());
            Game.scene.config.progressColor.frame = new LevelState();
            Game.scene.config.progressColor.frame.candySet = Game.boardColors.current();
            // capacity is the candy count that BoardMetrics derives from the grid area.
            int capacity = BoardMetrics.getCellCount(layout);
            LevelState gamePage = Game.scene.config.progressColor.frame;
            Level screen = Game.level;
            Grid grid = GridFactory.create(layout.width, layout.height);
            // The stored counts are copied, so resizing the copy to the level's cell type count
            // leaves the session's counts unchanged.
            PrintList<Integer> counts = Game.scene.config.progressColor.counts.copy();
            getMetrics();
            counts.resize(BoardMetrics.getCellX(Game.scene.config.progressColor.level.getValueChecked()));
            gamePage.progress = BoardGenerator.create(screen, grid, counts, capacity);
            // Total time is getRowCount times 60, so 3 gives 180, and the countdown starts full.
            Game.scene.config.progressColor.frame.totalTime = BoardMetrics.getRowCount(layout) * 60;
            Game.scene.config.progressColor.frame.timeLeft.setValue((float) Game.scene.config.progressColor.frame.totalTime);

            // Every few levels the frame gets the next phase from a shuffled pool
            if (Game.scene.config.progressColor.level.getValueChecked() != 0 && (Game.scene.config.progressColor.level.getValueChecked() + 1) % GameCore.mapToIndex(Resources.phaseEveryLevels) == 0) {
                // Every phase is drawn once, in random order, before the pool is refilled. Frames
                // then take phases at levels where (level + 1) is a multiple of phaseEveryLevels, never at
                // level 0. For example, with phaseEveryLevels=5 that is levels 4, 9 and 14.
                if (Game.scene.config.progressColor.phases.size() == 0) {
                    PrintList<Stages.Phase> phases = Game.scene.config.progressColor.phases;
                    phases.addAll(Stages.Phase.values());
                    phases.shuffle();
                }
                Game.scene.config.progressColor.frame.stage = Game.scene.config.progressColor.phases.removeFirst();
            } else {
                MathUtils.isDebugBuild();
            }
        }

        // Everything from here runs for both new and resumed frames: the theme, the counters and
        // the HUD texts all come from the config.
        pageInfo = Game.worldMap.findScrollAt(Game.scene.config.progressColor.level.getValueChecked()).scroll;
        GameSettings.playScreen.applyTheme(pageInfo);
        Game.level.paused = true;
        GameSettings.playScreen.reset();
        GameSettings.playScreen.setScore(Game.scene.config.progressColor.timer.getValueChecked());

        GameSettings.playScreen.setLevelNumber(Game.scene.config.progressColor.level.getValueChecked() + 1);

        GameSettings.playScreen.setSearchText(Game.scene.config.stageD.getValueChecked());
        GameSettings.playScreen.setPaintText(Game.scene.config.stageE.getValueChecked());
        GameSettings.playScreen.setClockText(Game.scene.config.stageF.getValueChecked());
        GameSettings.playScreen.setBombText(Game.scene.config.stageG.getValueChecked());
        GameSettings.playScreen.setRandomText(Game.scene.config.stageH.getValueChecked());
        GameSettings.playScreen.setCoins(Game.scene.config.stageC.getValueChecked());

        LevelPlay actors = getLevelPlay();
        // The countdown resumes from the saved time left and the play clock from the saved time
        // played. Both are stored in LevelPlay, where ProgressSaver and TimerScreen read them.
        Countdown timer = addComponent(Countdown.class);
        timer.setRemaining(Game.scene.config.progressColor.frame.timeLeft.getValueChecked());
        timer.show();
        timer.resume();
        actors.timer = timer.self();
        actors = getLevelPlay();
        PlayClock clock = addComponent(PlayClock.class);
        clock.setCount(Game.scene.config.progressColor.frame.timePlayed);
        clock.resume();
        actors.clock = clock;

        GameSettings.playScreen.resume();
    }

    /**
     * A null size means it has not been computed yet. The result is the grid for pairMax pairs,
     * kept in GameSettings.worldScene.
     */
    public final Size getCachedLayout() {
        if (GameSettings.worldScene.size == null) {
            Level screen = Game.level;
            GameSettings.worldScene.size = fitGridAuto(screen.root, screen.cellWidth, screen.cellHeight);
        }
        return GameSettings.worldScene.size;
    }

    /**
     * Zero marks the capacity as unset. Once computed, it is the first level whose pair count
     * fills the cached layout, as found by findPageCount.
     */
    public final int getCachedCellCount() {
        if (GameSettings.worldScene.stageIndex == 0) {
            Size layout = getCachedLayout();
            Level screen = Game.level;
            GameSettings.worldScene.stageIndex = findPageCount(layout, screen.root, screen.cellWidth, screen.cellHeight);
        }
        return GameSettings.worldScene.stageIndex;
    }

    /**
     * Once a new page no longer gets a bigger grid, the first component grows instead, by extraColumnsStep
     * per extraColumnsLevels levels beyond the cached capacity, up to extraColumnsMax. With level 30, capacity 20,
     * extraColumnsLevels=4, extraColumnsStep=1 and extraColumnsMax=3, it adds min(3, 2)=2.
     */
    public static Size layoutWithHint(int required, Size cached, int cachedCapacity, Image root, float cellWidth, float cellHeight, int currentLevel, boolean isNewPage) {
        Size newLayout = fitGrid(required, root, cellWidth, cellHeight);
        // Only a new page whose fitted grid equals the cached layout gets extra width.
        if (isNewPage && newLayout.sameAs(cached)) {
            int capacityDelta = currentLevel - cachedCapacity;
            if (capacityDelta > 0) {
                int rowDelta = capacityDelta / GameCore.mapToIndex(Resources.extraColumnsLevels);
                int extraRows = MathUtils.min(GameCore.mapToIndex(Resources.extraColumnsMax), MathUtils.max(0, rowDelta * GameCore.mapToIndex(Resources.extraColumnsStep)));
                return new Size(newLayout.width + extraRows, newLayout.height);
            }
        }
        return newLayout;
    }

    // Shrinks the cell size until the grid holds the needed number of pairs
    public static Size fitGrid(int needed, Image root, float cellWidth, float cellHeight) {
        // Starts from a cell size of 200 and shrinks it by 0.2 percent per step, so rows and
        // columns grow slowly and the first fit uses the largest cells that hold the pairs.
        float size = 200;
        int w, h;
        // Each pass yields h*w/2 pairs. A 4 by 3 grid holds 6, so a need of 6 stops there, while a
        // need of 7 keeps shrinking.
        do {
            size -= size * 0.002;
            // h counts cells down the height and w counts cells across the width, both after the
            // screen scale.
            h = (int) (root.getHeight() / size / GameCore.screenScale);
            w = (int) (root.getWidth() / size / GameCore.screenScale);
            // An odd cell count cannot be split into pairs, so one row or column is dropped. The
            // code drops whichever leaves the larger minimum of the cellWidth and cellHeight
            // ratios.
            if (h * w % 2 == 1) {
                if (MathUtils.min(cellWidth / (h - 1 - 1.8f), cellHeight / (w - 2)) > MathUtils.min(cellWidth / (h - 1.8f), cellHeight / (w - 1 - 2))) {
                    h--;
                } else {
                    w--;
                }
            }
        } while (h * w / 2 < needed);
        // Rows from the height come first in the returned Size, columns from the width second.
        return new Size(h, w);
    }

    public static Size fitGridAuto(Image root, float cellWidth, float cellHeight) {
        // Sizes the grid for pairMax pairs, the largest count getCellY returns.
        return fitGrid(GameCore.mapToIndex(Resources.pairMax), root, cellWidth, cellHeight);
    }

    public static int findPageCount(Size current, Image root, float cellWidth, float cellHeight) {
        // Counts levels up from 1 until the grid for that level's pair count has the same area as
        // current, then returns that level.
        int pages = 0;
        int previousArea = current.area();
        int currentArea;
        do {
            pages++;
            currentArea = fitGrid(BoardMetrics.getCellY(pages), root, cellWidth, cellHeight).area();
        } while (previousArea != currentArea);
        return pages;
    }

    public static boolean hasRoom(int pages, int currentPage, Size current) {
        // For example, area 12 with 4 and 4 gives 12 < 16, which is true.
        return current.area() < pages * currentPage;
    }
}
