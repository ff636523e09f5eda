/*
 * One gravity step that alternates by column. In even columns a free cell takes the item from the
 * next row, so items move toward row 0. In odd columns it takes from the previous row, so items
 * move toward the last row. The first scan runs from row 0 and touches only even columns; the
 * second runs from the last row and touches only odd columns.
 */
package app.board.layout;

import app.collections.PrintList;
import game.cell.Cell;

public final class ZigzagVertical extends Layout.GravityStep {

    @Override
    public void apply(PrintList<PrintList<Cell>> input) {
        for (int row = 0; row < input.size(); ++row) {
            for (int col = 0; col < input.get(0).size(); ++col) {
                // An even column with rows [free, free, item] becomes [free, item, free] after one
                // call.
                if (col % 2 == 0 &&
                        input.get(row).get(col).isFree() &&
                        input.isValidIndex(row + 1) &&
                        input.get(row + 1).get(col).hasItem()
                ) {
                    Cell t = input.get(row).get(col);
                    input.get(row).set(col, input.get(row + 1).get(col));
                    input.get(row + 1).set(col, t);
                }
            }
        }
        for (int row = input.size() - 1; row >= 0; --row) {
            for (int col = 0; col < input.get(0).size(); ++col) {
                if (col % 2 != 0 &&
                        input.get(row).get(col).isFree() &&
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
