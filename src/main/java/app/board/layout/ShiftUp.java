/*
 * A grid step that rotates the list of rows in place, moving the first row to the end: rows A, B,
 * C become B, C, A.
 */
package app.board.layout;

import app.collections.PrintList;
import game.cell.Cell;

public final class ShiftUp extends Layout.GridStep {

    /**
     * Works in place and returns the same instance.
     */
    @Override
    public PrintList<PrintList<Cell>> apply(PrintList<PrintList<Cell>> input) {
        input.cycle();
        return input;
    }

}
