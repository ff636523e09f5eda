package game.level;

import app.game.GameCore;
import app.game.GameSettings;
import app.scene.SceneComponent;
import app.ui.widget.Image;
import app.collections.PrintList;
import game.Game;
import game.ScreenHolder;
import app.screen.PlayScreen;
import game.cell.Cell;
import game.cell.CellBuilder;
import app.board.game.GameController;
import puzzle.board.level.layout.LevelConfig;
import puzzle.board.level.layout.LevelData;
import app.board.layout.LevelEffects;
import puzzle.board.level.layout.PairFinder;
import app.board.layout.Stages;
import game.powerup.RandomPowerup;
import game.powerup.BombPowerup;
import game.powerup.PaintPowerup;
import game.powerup.ClockPowerup;
import game.powerup.SearchPowerup;
import game.level.screen.BoardMetrics;
import game.level.screen.BoardScreen;
import game.level.screen.LevelPlay;
import game.level.screen.ProgressSaver;
import game.level.screen.TimerScreen;
import game.powerup.solver.PathSolver;
import game.data.progress.Progress;

public class Level extends SceneComponent<Level> {
    /**
     * Row-major: cellRows.get(y).get(x). CellBuilder fills it.
     */
    public PrintList<PrintList<Cell>> cellRows;
    public boolean paused;
    public float cellWidth;
    public float cellHeight;
    public ScreenHolder belowLayer;
    public Image root;
    public ScreenHolder cellParent;
    public ScreenHolder laserParent;
    public ScreenHolder gridParent;

    public LevelConfig config;
    public PairFinder pairFinder;
    public LevelEffects effects;
    public LevelData levelData;
    public Stages stages;
    public SearchPowerup searchPowerup;
    public PaintPowerup paintPowerup;
    public ClockPowerup clockPowerup;
    public BombPowerup bombPowerup;
    public RandomPowerup randomPowerup;
    public LevelPlay levelPlay;
    public BoardScreen boardScreen;
    public BoardMetrics metrics;
    public TimerScreen timerScreen;
    public ProgressSaver progressSaver;
    public GameController controller;
    public PathSolver pathSolver;

    public Level() {
        cellRows = new PrintList<PrintList<Cell>>();
    }

    public static float measureWidth(Image root) {
        // This is how many cells fit along the root height in units of cellSizeX. For example,
        // 1200 / 100 / 1.5 gives 8.
        return root.getHeight() / LevelEffects.baseSize / GameCore.screenScale;
    }

    public static float measureHeight(Image root) {
        return root.getWidth() / LevelEffects.heightScale / GameCore.screenScale;
    }

    /**
     * An unseen layer over the play area: the world less the pause margin on the left, the button
     * margin on the right and the bars at the top and bottom.
     */
    public static Image createLayer(ScreenHolder parent) {
        Image img = parent.addImage(GameSettings.platformTag);
        img.setAlpha(0f);
        float w = GameSettings.worldWidth / 2f;
        float h = GameSettings.worldHeight / 2f;
        img.setBounds(
            -w + PlayScreen.pauseMargin,
            w - PlayScreen.buttonMargin,
            -h + PlayScreen.topBarMinY,
            h - PlayScreen.topBarMaxY
        );
        return img;
    }

    @Override
    public void onCreate() {
        Game.level = this;
    }

    @Override
    public void onReset() {
        // A restart on the same Level first takes the old board and modules away, so neither
        // stacks. Modules must exist before anything else here. root must exist before its
        // layers, and the cell sizes are measured from root.
        if (root != null) {
            // The timer and clock setupBoard added sit on this node, not on a module.
            if (levelPlay.timer != null) levelPlay.timer.dispose();
            if (levelPlay.clock != null) levelPlay.clock.dispose();
            releaseModules();
            if (gridParent != null) clearCells();
            cellParent.destroy();
        }
        initModules();
        if (root == null) {
            root = createLayer(this);
            belowLayer = root.addGroup("belowCellLayer");
        }
        cellParent = root.addGroup("cellParent");
        laserParent = cellParent.addChild("laserParent");
        cellWidth = measureWidth(root);
        cellHeight = measureHeight(root);
    }

    @Override
    public void onRelease() {
        Game.level = null;
    }

    @Override
    public void onStart() {
        // Needs onReset first, because buildGrid reads cellWidth, cellHeight, cellParent and grid.
        Progress p = Game.scene.config.progressColor.frame.progress;
        CellBuilder.buildGrid(this, p);

        // The level index is zero-based here and shifted by one. For example, index 0 is passed as
        // 1.
        float introLength = effects.playIntro(Game.scene.config.progressColor.level.getValueChecked() + 1);
        animate(levelData.startTask, introLength);
    }

    /**
     * Each row is copied before reversing, so cells are destroyed last to first; then cellRows is
     * emptied for the next board.
     */
    public void clearCells() {
        for (PrintList<Cell> line : Game.level.cellRows) {
            PrintList<Cell> temp = line.copy();
            temp.reverse();
            for (Cell c : temp) {
                c.destroy();
            }
        }
        Game.level.cellRows.clear();
        // gridParent is created in buildGrid, so this needs buildGrid to have run first.
        Game.level.gridParent.destroy();
    }

    public final void initModules() {
        // Each field holds the component just added, and the LevelModule getters return these
        // fields.
        config = addComponent(LevelConfig.class);
        pairFinder = addComponent(PairFinder.class);
        effects = addComponent(LevelEffects.class);
        levelData = addComponent(LevelData.class);
        stages = addComponent(Stages.class);
        searchPowerup = addComponent(SearchPowerup.class);
        paintPowerup = addComponent(PaintPowerup.class);
        clockPowerup = addComponent(ClockPowerup.class);
        bombPowerup = addComponent(BombPowerup.class);
        randomPowerup = addComponent(RandomPowerup.class);
        levelPlay = addComponent(LevelPlay.class);
        boardScreen = addComponent(BoardScreen.class);
        metrics = addComponent(BoardMetrics.class);
        timerScreen = addComponent(TimerScreen.class);
        progressSaver = addComponent(ProgressSaver.class);
        controller = addComponent(GameController.class);
        pathSolver = addComponent(PathSolver.class);
    }


    /**
     * Starts the saved level, or a new one: layers and modules (onReset), the frame, timer and HUD
     * (resetGrid), then the board and intro (onStart) and the modules' own starts (the timer's
     * reads the frame). StartLevelAction and a restart after a loss come here.
     */
    public Level restart() {
        onReset();
        resetGrid();
        setStarted(this, true);
        onStart();
        for (SceneComponent<?> module : modules()) {
            module.startScheduler.execute();
        }
        return this;
    }

    public final PrintList<SceneComponent<?>> modules() {
        return new PrintList<SceneComponent<?>>(config, pairFinder, effects, levelData, stages, searchPowerup, paintPowerup, clockPowerup,
                bombPowerup, randomPowerup, levelPlay, boardScreen, metrics, timerScreen, progressSaver, controller, pathSolver);
    }

    public final void releaseModules() {
        for (SceneComponent<?> module : modules()) {
            module.dispose();
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    public Level resetGrid() {
        boardScreen.setupBoard();
        return this;
    }
}
