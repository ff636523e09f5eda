/*
 * Builds a new grid in which cells in even columns move to the next row index and cells in odd
 * columns to the previous one, both wrapping around. With 3 rows, row 0 takes its even-column
 * cells from row 2 and its odd-column cells from row 1.
 */
package app.board.layout;

import app.collections.PrintList;
import game.cell.Cell;

public final class RotateRows extends Layout.GridStep {

    @Override
    public PrintList<PrintList<Cell>> apply(
            PrintList<PrintList<Cell>> input
    ) {
        PrintList<PrintList<Cell>> output =
                PrintList.copyShapes(input);
        for (int row = 0; row < input.size(); ++row) {
            int prevRow = row - 1;
            if (!input.isValidIndex(prevRow)) prevRow = input.size() - 1;
            int nextRow = row + 1;
            if (!input.isValidIndex(nextRow)) nextRow = 0;

            // Even columns take the previous row's cell, odd columns the next row's, wrapping around
            for (int col = 0; col < input.get(0).size(); ++col) {
                int useRow = col % 2 == 0 ? prevRow : nextRow;
                output.get(row).set(col, input.get(useRow).get(col));
            }
        }
        return output;
    }

}
