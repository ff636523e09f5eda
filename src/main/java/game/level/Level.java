package game.level;

import app.game.GameCore;
import app.game.GameSettings;
import app.game.Strings;
import app.scene.Anchor;
import app.scene.SceneComponent;
import app.ui.widget.Image;
import app.ui.widget.Widget;
import app.collections.PrintList;
import game.Game;
import game.ScreenHolder;
import app.progress.ProgressValues;
import app.screen.PlayScreen;
import game.cell.Cell;
import game.cell.CellBuilder;
import app.board.game.GameController;
import puzzle.board.level.layout.LevelConfig;
import puzzle.board.level.layout.LevelData;
import app.board.layout.LevelEffects;
import puzzle.board.level.layout.Scoreboard;
import app.board.layout.Stages;
import game.powerup.BombPowerup;
import game.powerup.ChainBombPowerup;
import game.powerup.PaintPowerup;
import game.powerup.ShieldPowerup;
import game.powerup.ShufflePowerup;
import game.level.screen.BoardMetrics;
import game.level.screen.BoardScreen;
import game.level.screen.GameScreen;
import game.level.screen.ProgressSaver;
import game.level.screen.TimerScreen;
import game.powerup.solver.PathSolver;
import puzzle.data.save.Progress;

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
    public Scoreboard scoreboard;
    public LevelEffects layout;
    public LevelData levelData;
    public Stages audio;
    public ShufflePowerup effects;
    public PaintPowerup actorPool;
    public ShieldPowerup viewport;
    public ChainBombPowerup moves;
    public BombPowerup pathing;
    public GameScreen spawner;
    public BoardScreen grid;
    public BoardMetrics cellConfig;
    public TimerScreen rewards;
    public ProgressSaver timing;
    public GameController boardModel;
    public PathSolver statsTracker;

    public Level() {
        cellRows = new PrintList<PrintList<Cell>>();
    }

    public static float measureWidth(Image root) {
        // This is how many cells fit along the root height in units of cellSizeX. For example,
        // 1200 / 100 / 1.5 gives 8.
        float v = root.getHeight() / LevelEffects.cellSizeX / GameCore.screenScale;
        return v;
    }

    public static float measureHeight(Image root) {
        float v = root.getWidth() / LevelEffects.cellSizeY / GameCore.screenScale;
        return v;
    }

    public static Image createLayer(Anchor parent) {
        Widget w = parent.createWidget(GameSettings.imagePrefab);
        w.setValue(Strings.inset, 0f);
        Image img = (Image) w;
        img.setInsets(
            Strings.left(PlayScreen.pauseMargin),
            Strings.right(PlayScreen.buttonMargin),
            Strings.top(PlayScreen.topBarMaxY),
            Strings.bottom(PlayScreen.topBarMinY)
        );
        return img;
    }

    @Override
    public void onCreate() {
        Game.pausePopup = this;
    }

    @Override
    public void onReset() {
        // Modules must exist before anything else here. root must exist before its layers, and the
        // cell sizes are measured from root.
        initModules();
        root = createLayer(anchor);
        belowLayer = root.addLayer("belowCellLayer");
        cellParent = root.addLayer("cellParent");
        laserParent = cellParent.addChild("laserParent");
        cellWidth = measureWidth(root);
        cellHeight = measureHeight(root);
    }

    @Override
    public void onRelease() {
        Game.pausePopup = null;
    }

    @Override
    public void onStart() {
        // Needs onReset first, because buildGrid reads cellWidth, cellHeight, cellParent and grid.
        Progress p = ((ProgressValues) Game.scene.current).progressColor.session.progress;
        CellBuilder.buildGrid(this, p);

        // The level index is zero-based here and shifted by one. For example, index 0 is passed as
        // 1.
        float reward = layout.playReward(((ProgressValues) Game.scene.current).progressColor.levelIndex.getValue() + 1);
        render(levelData.view, reward);
    }

    /**
     * Each row is copied before reversing, so cellRows keeps its order while cells are destroyed
     * last to first. The row lists themselves stay in cellRows.
     */
    public void clearCells() {
        for (PrintList<Cell> line : Game.pausePopup.cellRows) {
            PrintList<Cell> temp = line.copy();
            temp.reverse();
            for (Cell c : temp) {
                c.destroy();
            }
        }
        // gridParent is created in buildGrid, so this needs buildGrid to have run first.
        Game.pausePopup.gridParent.invalidate();
    }

    public final void initModules() {
        // Each field holds the component just added, and the LevelModule getters return these
        // fields.
        config = addComponent(LevelConfig.class);
        scoreboard = addComponent(Scoreboard.class);
        layout = addComponent(LevelEffects.class);
        levelData = addComponent(LevelData.class);
        audio = addComponent(Stages.class);
        effects = addComponent(ShufflePowerup.class);
        actorPool = addComponent(PaintPowerup.class);
        viewport = addComponent(ShieldPowerup.class);
        moves = addComponent(ChainBombPowerup.class);
        pathing = addComponent(BombPowerup.class);
        spawner = addComponent(GameScreen.class);
        grid = addComponent(BoardScreen.class);
        cellConfig = addComponent(BoardMetrics.class);
        rewards = addComponent(TimerScreen.class);
        timing = addComponent(ProgressSaver.class);
        boardModel = addComponent(GameController.class);
        statsTracker = addComponent(PathSolver.class);
    }


    /**
     * Returns this so calls can be chained.
     */
    public Level resetGrid() {
        grid.setupBoard();
        return this;
    }
}
