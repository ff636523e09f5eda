/*
 * One gravity step that moves items in opposite directions by row. In even rows a free cell takes
 * the item from its right neighbour, so items drift toward column 0. In odd rows it takes from its
 * left neighbour, so items drift toward the last column. The first scan runs left to right and
 * touches only even rows; the second runs right to left and touches only odd rows.
 */
package app.board.layout;

import app.collections.PrintList;
import game.cell.Cell;

public final class ZigzagHorizontal extends Layout.GravityStep {

    @Override
    public void apply(PrintList<PrintList<Cell>> input) {
        for (int col = 0; col < input.get(0).size(); ++col) {
            for (int row = 0; row < input.size(); ++row) {
                // An even row [free, free, item] becomes [free, item, free] after one call.
                if (row % 2 == 0 &&
                        input.get(row).get(col).isFree() &&
                        input.get(row).isValidIndex(col + 1) &&
                        input.get(row).get(col + 1).hasItem()
                ) {
                    Cell t = input.get(row).get(col);
                    input.get(row).set(col, input.get(row).get(col + 1));
                    input.get(row).set(col + 1, t);
                }
            }
        }
        for (int col = input.get(0).size() - 1; col >= 0; --col) {
            for (int row = input.size() - 1; row >= 0; --row) {
                if (row % 2 != 0 &&
                        input.get(row).get(col).isFree() &&
                        input.get(row).isValidIndex(col - 1) &&
                        input.get(row).get(col - 1).hasItem()
                ) {
                    Cell t = input.get(row).get(col);
                    input.get(row).set(col, input.get(row).get(col - 1));
                    input.get(row).set(col - 1, t);
                }
            }
        }
    }

}
