package app.board.layout;

import app.collections.PrintList;
import game.cell.Cell;

/**
 * Combines two single-direction steps: right first, then down on that result.
 */
public final class ShiftRightDown extends Layout.GridStep {

    @Override
    public PrintList<PrintList<Cell>> apply(
            PrintList<PrintList<Cell>> input
    ) {
        // 1. Apply shiftRight
        PrintList<PrintList<Cell>> step = Layout.shiftRight.apply(input);
        // 2. Apply shiftDown to the result of the above
        return Layout.
                shiftDown.
                apply(step);
    }

}
