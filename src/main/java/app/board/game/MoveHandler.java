/*
 * Scores one swap for GameController. Both cells are emptied, and a combo taken from the shared
 * moveCount sets the score. A random coin amount and a board-sized time bonus are then added to
 * the scene counters, and the collision effects play with the new totals. Each call also restarts
 * the controller's reset animation, which later sets moveCount back to 1.
 */
package app.board.game;

import engine.event.handler.SwapHandler;
import app.util.math.RandomUtils;
import app.game.GameCore;
import app.game.MathUtils;
import game.Game;
import game.Resources;
import game.cell.Cell;
import game.cell.CellItem;

public class MoveHandler
        extends SwapHandler<CellItem, CellItem, Boolean, Boolean, Boolean> {

    public final GameController controller;
    public MoveHandler(GameController controller) {
        this.controller = controller;
    }

    @Override
    public void onSwap(CellItem first, CellItem second, Boolean match, Boolean shift, Boolean bombFlag) {
        Cell firstCell = first.cell;
        Cell secondCell = second.cell;

        firstCell.clearItem();
        secondCell.clearItem();

        // Read before moveCount is raised below, so the first swap after a reset uses count 1.
        int combo = MathUtils.clampCount(controller.moveCount, Game.comboSounds);
        // For example, a combo of 3 gives 30 points.
        float moveScore = combo * 10;

        int coinsWon = RandomUtils.between(
                GameCore.mapToRatio(Resources.BOMB_BUFF_MIN_MOVES),
                GameCore.mapToRatio(Resources.BOMB_BUFF_MAX_MOVES)
        );

        controller.moveCount++;

        Game.scene.config.
                progressColor.frame.score += moveScore;
        Game.scene.config
                .progressColor.timer.increase(moveScore);


        // Uses the count after the increment. Each match runs the reset again from its delay, so
        // the combo falls back to 1 only after that long without a match.
        controller.effect.delay(GameController.delayFor(controller, match, controller.moveCount)).start();

        Game.scene.config.progressColor.frame.bonus += coinsWon;
        Game.scene.config.stageC
                .increase(coinsWon);

        // Scales with the grid minus one in each direction. For example, 8 rows of 6 cells give 7
        // * 5 = 35 times the ratio.
        float comboBonus =
                (Game.level.cellRows.size() - 1)
                        * (Game.level.cellRows.first().size() - 1)
                        * GameCore.mapToRatio(Resources.PAUSE_BONUS_BASE_RATIO);

        boolean continued = controller.getLevelPlay().continueCount != 0;
        // The time bonus is zero only when no continue was taken and shift is false.
        float resultingBonus = !continued && !shift ? 0 : comboBonus;
        controller.getLevelPlay().addTime(resultingBonus);

        // Totals are read after the increases above, so the effects show the values that include
        // this swap.
        controller.getEffects().playCollisionEffects(
                firstCell, first,
                secondCell, second,
                moveScore,
                combo,
                Game.scene.config.progressColor.timer.getValue().longValue(),
                Game.scene.config.stageC.getValue().intValue(),
                match,
                bombFlag
        );
    }
}
