/*
 * A grid step that rotates each row the other way in place and returns the same list: a row A, B,
 * C becomes C, A, B.
 */
package app.board.layout;

import app.collections.PrintList;
import game.cell.Cell;

/**
 * Every row moves one place right; its last cell goes to the front.
 */
public final class ShiftRight extends Layout.GridStep {

    @Override
    public PrintList<PrintList<Cell>> apply(PrintList<PrintList<Cell>> input) {
        for (PrintList<Cell> row : input) {
            row.moveLastToFront();
        }
        return input;
    }

}
