/*
 * One gravity step toward higher row indices. Scanning from the last row back, each free cell
 * swaps with the cell in the row before it when that cell holds an item. A column [item, free,
 * free] becomes [free, item, free], so an item moves one row per call.
 */
package app.board.layout;

import app.collections.PrintList;
import game.cell.Cell;

public final class GravityDown extends Layout.GravityStep {

    @Override
    public void apply(PrintList<PrintList<Cell>> input) {
        for (int row = input.size() - 1; row >= 0; --row) {
            for (int col = 0; col < input.get(0).size(); ++col) {
                if (input.get(row).get(col).isFree() &&
                        input.isValidIndex(row - 1) &&
                        input.get(row - 1).get(col).hasItem()
                ) {
                    Cell t = input.get(row).get(col);
                    input.get(row).set(col, input.get(row - 1).get(col));
                    input.get(row - 1).set(col, t);
                }
            }
        }
    }

}
