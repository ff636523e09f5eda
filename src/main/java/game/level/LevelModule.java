/*
 * A base for level components that gives each one its sibling modules on the current Level. Each
 * getter reads the matching field at call time. After a restart, Level's onReset disposes the old
 * modules and initModules adds new ones, so the getters return the new ones. A reference kept from
 * before the restart points at a disposed module.
 */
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
 * Every getter reads Game.level, which Level sets in onCreate and clears in onRelease.
 * Outside that window the getters throw.
 */
public abstract class LevelModule<TLevelModule extends LevelModule> extends SceneComponent<TLevelModule> {
    public LevelModule() {
    }
    /**
     * Like every getter here, this gives null between onCreate and the first onReset, because the
     * module fields are filled only in initModules.
     */
    public RandomPowerup getRandomPowerup() {
        return Game.level.randomPowerup;
    }

    public BoardMetrics getMetrics() {
        return Game.level.metrics;
    }

    public LevelPlay getLevelPlay() {
        return Game.level.levelPlay;
    }

    public ProgressSaver getProgressSaver() {
        return Game.level.progressSaver;
    }

    public LevelEffects getEffects() {
        return Game.level.effects;
    }

    public Stages getStages() {
        return Game.level.stages;
    }

    public BombPowerup getBombPowerup() {
        return Game.level.bombPowerup;
    }

    public PairFinder getPairFinder() {
        return Game.level.pairFinder;
    }

    public LevelData getLevelData() {
        return Game.level.levelData;
    }

    /**
     * The controller's selectHandler also gives each item cell its button task, in Cell.setup.
     */
    public GameController getController() {
        return Game.level.controller;
    }

    public PathSolver getPathSolver() {
        return Game.level.pathSolver;
    }

    public SearchPowerup getSearchPowerup() {
        return Game.level.searchPowerup;
    }

    public PaintPowerup getPaintPowerup() {
        return Game.level.paintPowerup;
    }

    public ClockPowerup getClockPowerup() {
        return Game.level.clockPowerup;
    }
}
