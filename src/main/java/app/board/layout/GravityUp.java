/*
 * One gravity step toward row 0. Scanning rows from the first, each free cell swaps with the cell
 * in the next row when that cell holds an item. A column [free, free, item] becomes [free, item,
 * free], so an item moves one row per call.
 */
package app.board.layout;

import app.collections.PrintList;
import game.cell.Cell;

public final class GravityUp extends Layout.GravityStep {

    @Override
    public void apply(PrintList<PrintList<Cell>> input) {
        for (int row = 0; row < input.size(); ++row) {
            for (int col = 0; col < input.get(0).size(); ++col) {
                if (input.get(row).get(col).isFree() &&
                        input.isValidIndex(row + 1) &&
                        input.get(row + 1).get(col).hasItem()
                ) {
                    Cell t = input.get(row).get(col);
                    input.get(row).set(col, input.get(row + 1).get(col));
                    input.get(row + 1).set(col, t);
                }
            }
        }
    }

}
