package game.level;

import app.scene.SceneComponent;
import game.Game;
import app.board.game.GameController;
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
import game.level.screen.LevelPlay;
import game.level.screen.ProgressSaver;
import game.powerup.solver.PathSolver;

/**
 * Every getter reads Game.pausePopup, which Level sets in onCreate and clears in onRelease.
 * Outside that window the getters throw. Getter names differ from the fields they return, so go by
 * the return type.
 */
public abstract class LevelModule<TLevelModule extends LevelModule> extends SceneComponent<TLevelModule> {
    public LevelModule() {
    }
    /**
     * The fields behind these getters are assigned in Level.initModules during onReset. Before
     * that they return null.
     */
    public RandomPowerup getZone() {
        return Game.pausePopup.pathing;
    }

    public BoardMetrics getCellRules() {
        return Game.pausePopup.cellConfig;
    }

    public LevelPlay getActors() {
        return Game.pausePopup.spawner;
    }

    public ProgressSaver getInput() {
        return Game.pausePopup.timing;
    }

    public LevelEffects getTiming() {
        return Game.pausePopup.layout;
    }

    public Stages getSound() {
        return Game.pausePopup.audio;
    }

    public BombPowerup getMoves() {
        return Game.pausePopup.moves;
    }

    public PairFinder getScore() {
        return Game.pausePopup.scoreboard;
    }

    public LevelData getProgress() {
        return Game.pausePopup.levelData;
    }

    public GameController getPlayerModel() {
        return Game.pausePopup.boardModel;
    }

    public PathSolver getStats() {
        return Game.pausePopup.statsTracker;
    }

    public SearchPowerup getEffects() {
        return Game.pausePopup.effects;
    }

    public PaintPowerup getActorPool() {
        return Game.pausePopup.actorPool;
    }

    public ClockPowerup getViewport() {
        return Game.pausePopup.viewport;
    }
}
