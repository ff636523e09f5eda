package puzzle.board.level.layout;

import game.level.LevelModule;

/**
 * The level's configuration slot among its modules. No rule reads it yet; the board's settings
 * come from BoardMetrics and the saved Frame.
 */
public class LevelConfig extends LevelModule<LevelConfig> {
}
