package app.board.layout;

import app.collections.PrintList;
import game.cell.Cell;

/**
 * Combines two single-direction steps: left first, then down on that result.
 */
public final class ShiftLeftDown extends Layout.GridStep {

    @Override
    public PrintList<PrintList<Cell>> apply(
            PrintList<PrintList<Cell>> input
    ) {
        // 1. Apply shiftLeft
        PrintList<PrintList<Cell>> step = Layout.shiftLeft.apply(input);
        // 2. Apply shiftDown to the result of the above
        return Layout.
                shiftDown.
                apply(step);
    }

}
