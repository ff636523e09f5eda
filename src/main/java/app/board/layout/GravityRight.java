/*
 * One gravity step toward the last column. Scanning columns from the right, each free cell swaps
 * with its left neighbour when that neighbour holds an item. A row [item, free, free] becomes
 * [free, item, free], so an item moves one column per call.
 */
package app.board.layout;

import app.collections.PrintList;
import game.cell.Cell;

public final class GravityRight extends Layout.GravityStep {

    @Override
    public void apply(PrintList<PrintList<Cell>> input) {
        for (int col = input.get(0).size() - 1; col >= 0; --col) {
            for (int row = input.size() - 1; row >= 0; --row) {
                if (input.get(row).get(col).isFree() &&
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
