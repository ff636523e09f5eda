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
        if (MathUtils.isDebugBuild()) if (GameCore.adManager.config.maxCandy.value)
            return Game.id.getMatchCount();
        return (int) (size.width * size.height / 2 * GameCore.getFloatOrDefault(GameCore.localizeHint(Resources.textKey), GameCore.mapToRatio(Resources.textKey)));
    }

    /**
     * The result is a fixed configured value and does not depend on gridSize. setupBoard
     * multiplies it by 60 to get the frame length.
     */
    public static int getRowCount(Size gridSize) {
        return GameCore.mapToIndex(Resources.value10);
    }

    public static int getCellX(int i) {
        if (MathUtils.isDebugBuild()) {
            if (GameCore.adManager.config.maxCandy.value) return Game.id.getMatchCount();
        }

        // Grows linearly up to flag3 by level flag2, then by one per flag1 levels, capped at the
        // number of cell types. With value1=2, flag3=4, flag2=10 and flag1=5, level 20 gives
        // 2+4+2=8.
        float level = i;
        float f = MathUtils.min(level * GameCore.mapToAmount(Resources.flag3) / GameCore.mapToAmount(Resources.flag2), GameCore.mapToAmount(Resources.flag3));
        int g = MathUtils.max(0, (int) ((level - GameCore.mapToAmount(Resources.flag2)) / GameCore.mapToAmount(Resources.flag1)));
        int h = (int) (GameCore.mapToIndex(Resources.value1) + f + g);
        return MathUtils.min(h, Game.id.getMatchCount());
    }

    /**
     * Same ramp as getCellX with flags 4–6, capped at value3. value3 is the pair count fitGridAuto
     * uses, so this never asks for more than the cached layout.
     */
    public static int getCellY(int i) {
        float level = i;
        float f = MathUtils.min(level * GameCore.mapToAmount(Resources.flag6) / GameCore.mapToAmount(Resources.flag5), GameCore.mapToAmount(Resources.flag6));
        int g = MathUtils.max(0, (int) ((level - GameCore.mapToAmount(Resources.flag5)) / GameCore.mapToAmount(Resources.flag4)));
        int h = (int) (GameCore.mapToIndex(Resources.value2) + f + g);
        return MathUtils.min(h, GameCore.mapToIndex(Resources.value3));
    }
}
