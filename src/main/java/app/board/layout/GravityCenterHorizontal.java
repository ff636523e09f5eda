/*
 * One gravity step that pulls items toward the middle rows. Within each column, a free cell takes
 * the item from the neighbouring row on its outer side, swapping the two cells in place. The rows
 * from the middle onwards are scanned first, and then the rows from the middle back to row 0.
 * Column counts come from row 0, so every row is treated as being as wide as the first.
 */
package app.board.layout;

import app.collections.PrintList;
import game.cell.Cell;

public final class GravityCenterHorizontal extends Layout.GravityStep {

    @Override
    public void apply(PrintList<PrintList<Cell>> input) {
        // Lower half moves towards the middle row from below, upper half from above
        int startLayout;
        if (input.size() % 2 == 1) {
            // With 5 rows both scans start at row 2. With 4 rows the first starts at row 1 and the
            // second at row 2, so the two middle rows can pull from each other.
            startLayout = input.size() / 2;
        } else {
            startLayout =input.size() / 2 - 1;
        }
        int reverselayout = input.size() / 2;
        for (int layout = startLayout; layout < input.size(); ++layout) {
            for (int col = 0; col < input.get(0).size(); ++col) {
                if (input.get(layout).get(col).isFree() &&
                        input.isValidIndex(layout + 1) &&
                        input.get(layout + 1).get(col).hasItem()
                ) {
                    Cell t = input.get(layout).get(col);
                    input.get(layout).set(col, input.get(layout + 1).get(col));
                    input.get(layout + 1).set(col, t);
                }
            }
        }
        for (int layout = reverselayout; layout >= 0; --layout) {
            for (int col = 0; col < input.get(0).size(); ++col) {
                if (input.get(layout).get(col).isFree() &&
                        input.isValidIndex(layout - 1) &&
                        input.get(layout - 1).get(col).hasItem()
                ) {
                    Cell t = input.get(layout).get(col);
                    input.get(layout).set(col, input.get(layout - 1).get(col));
                    input.get(layout - 1).set(col, t);
                }
            }
        }
    }

}
