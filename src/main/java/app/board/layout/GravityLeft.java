/*
 * One gravity step toward column 0. Scanning columns from the left, each free cell swaps with its
 * right neighbour when that neighbour holds an item. A row [free, free, item] becomes [free, item,
 * free], so an item moves one column per call.
 */
package app.board.layout;

import app.collections.PrintList;
import game.cell.Cell;

public final class GravityLeft extends Layout.GravityStep {

    @Override
    public void apply(PrintList<PrintList<Cell>> input) {
        for (int col = 0; col < input.get(0).size(); ++col) {
            for (int row = 0; row < input.size(); ++row) {
                if (input.get(row).get(col).isFree() &&
                        input.get(row).isValidIndex(col + 1) &&
                        input.get(row).get(col + 1).hasItem()
                ) {
                    Cell t = input.get(row).get(col);
                    input.get(row).set(col, input.get(row).get(col + 1));
                    input.get(row).set(col + 1, t);
                }
            }
        }
    }

}
