package game.level.screen;

import game.Game;
import game.Resources;
import app.game.GameCore;
import app.game.MathUtils;
import engine.util.Size;
import game.level.LevelModule;

/**
 * Board size calculations
 * <p>
 * Creates screen related calculations
 */
public class BoardMetrics extends LevelModule<BoardMetrics> {
    /**
     * Debug builds with maxCandy set return every cell type. Otherwise the count is the number of
     * pairs (half the area) scaled by a configured factor.
     */
    public static int getCellCount(Size size) {
        if (MathUtils.isDebugBuild()) if (GameCore.debugConfig.config.maxCandy.value)
            return Game.boardColors.getMatchCount();
        return (int) (size.width * size.height / 2 * GameCore.getFloatOrDefault(GameCore.localizeHint(Resources.candyRatio), GameCore.mapToRatio(Resources.candyRatio)));
    }

    /**
     * The result is a fixed configured value and does not depend on gridSize. setupBoard
     * multiplies it by 60 to get the frame length.
     */
    public static int getRowCount(Size gridSize) {
        return GameCore.mapToIndex(Resources.levelMinutes);
    }

    public static int getCellX(int i) {
        if (MathUtils.isDebugBuild()) {
            if (GameCore.debugConfig.config.maxCandy.value) return Game.boardColors.getMatchCount();
        }

        // Grows linearly up to cellTypeRamp by level cellTypeRampLevels, then by one per cellTypeStepLevels levels, capped at the
        // number of cell types. With cellTypeBase=2, cellTypeRamp=4, cellTypeRampLevels=10 and cellTypeStepLevels=5, level 20 gives
        // 2+4+2=8.
        float level = i;
        float f = MathUtils.min(level * GameCore.mapToAmount(Resources.cellTypeRamp) / GameCore.mapToAmount(Resources.cellTypeRampLevels), GameCore.mapToAmount(Resources.cellTypeRamp));
        int g = MathUtils.max(0, (int) ((level - GameCore.mapToAmount(Resources.cellTypeRampLevels)) / GameCore.mapToAmount(Resources.cellTypeStepLevels)));
        int h = (int) (GameCore.mapToIndex(Resources.cellTypeBase) + f + g);
        return MathUtils.min(h, Game.boardColors.getMatchCount());
    }

    /**
     * Same ramp as getCellX with the pair keys, capped at pairMax. pairMax is the pair count fitGridAuto
     * uses, so this never asks for more than the cached layout.
     */
    public static int getCellY(int i) {
        float level = i;
        float f = MathUtils.min(level * GameCore.mapToAmount(Resources.pairRamp) / GameCore.mapToAmount(Resources.pairRampLevels), GameCore.mapToAmount(Resources.pairRamp));
        int g = MathUtils.max(0, (int) ((level - GameCore.mapToAmount(Resources.pairRampLevels)) / GameCore.mapToAmount(Resources.pairStepLevels)));
        int h = (int) (GameCore.mapToIndex(Resources.pairBase) + f + g);
        return MathUtils.min(h, GameCore.mapToIndex(Resources.pairMax));
    }
}
