/*
 * A grid step that rotates neighbouring rows in opposite directions, so they slide against each
 * other; indexed() provides each row's position.
 */
package app.board.layout;

import app.collections.IndexedItem;
import app.collections.PrintList;
import game.cell.Cell;

public final class ShiftRowsAlternately extends Layout.GridStep {

    @Override
    public PrintList<PrintList<Cell>> apply(
            PrintList<PrintList<Cell>> input
    ) {
        // Changes rows in place: rows 0, 2, 4… are cycled, rows 1, 3… move their last cell first.
        for (IndexedItem<PrintList<Cell>> indexedRow : input.indexed()) {
            // The index counts from the first row this step receives; under Layout that is the
            // first inner row, not the board edge.
            if (indexedRow.index % 2 == 0) {
                indexedRow.value.cycle();
            } else {
                indexedRow.value.moveLastToFront();
            }
        }
        return input;
    }

}
