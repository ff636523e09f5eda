package app.board.layout;

import app.collections.PrintList;
import game.cell.Cell;

/**
 * Combines two single-direction steps: left first, then up on that result.
 */
public final class ShiftLeftUp extends Layout.GridStep {

    @Override
    public PrintList<PrintList<Cell>> apply(
            PrintList<PrintList<Cell>> input
    ) {
        // 1. Apply shiftLeft
        PrintList<PrintList<Cell>> step = Layout.shiftLeft.apply(input);
        // 2. Apply shiftUp to the result of the above
        return Layout.
                shiftUp.
                apply(step);
    }

}
