/*
 * A grid step that rotates each row in place and returns the same list: a row A, B, C becomes B,
 * C, A.
 */
package app.board.layout;

import app.collections.PrintList;
import game.cell.Cell;

/**
 * Every row moves one place left; its first cell goes to the end.
 */
public final class ShiftLeft extends Layout.GridStep {

    @Override
    public PrintList<PrintList<Cell>> apply(PrintList<PrintList<Cell>> input) {
        for (PrintList<Cell> row : input) {
            row.cycle();
        }
        return input;
    }

}
