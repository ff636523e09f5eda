package app.board.layout;

import app.collections.PrintList;
import game.cell.Cell;

/**
 * Combines two single-direction steps: right first, then up on that result.
 */
public final class ShiftRightUp extends Layout.GridStep {

    @Override
    public PrintList<PrintList<Cell>> apply(
            PrintList<PrintList<Cell>> input
    ) {
        // 1. Apply shiftRight
        PrintList<PrintList<Cell>> step = Layout.shiftRight.apply(input);
        // 2. Apply shiftUp to the result of the above
        return Layout.
                shiftUp.
                apply(step);
    }

}
