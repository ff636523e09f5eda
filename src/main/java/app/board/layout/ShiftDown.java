/*
 * A grid step that moves the last row to the front in place and returns the same list: rows A, B,
 * C become C, A, B.
 */
package app.board.layout;

import app.collections.PrintList;
import game.cell.Cell;

/**
 * The rows move one place down; the last row goes to the front.
 */
public final class ShiftDown extends Layout.GridStep {

    @Override
    public PrintList<PrintList<Cell>> apply(PrintList<PrintList<Cell>> input) {
        input.moveLastToFront();
        return input;
    }

}
