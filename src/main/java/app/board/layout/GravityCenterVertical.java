/*
 * One gravity step that pulls items toward the middle columns. Within each row, a free cell takes
 * the item from its outer neighbour, swapping the two cells in place. It scans from the middle
 * column rightwards first, then from the middle leftwards. Column counts come from row 0, so every
 * row is treated as being as wide as the first.
 */
package app.board.layout;

import app.collections.PrintList;
import game.cell.Cell;

public final class GravityCenterVertical extends Layout.GravityStep {

    @Override
    public void apply(PrintList<PrintList<Cell>> input) {
        // Right half moves towards the middle column from the right, left half from the left
        int startCol;
        if (input.get(0).size() % 2 == 1) {
            // With 5 columns both scans start at column 2. With 6 the first starts at column 2 and
            // the second at column 3, so the two middle columns can pull from each other.
            startCol = input.get(0).size() / 2;
        } else {
            startCol =input.get(0).size() / 2 - 1;
        }
        int reverseCol = input.get(0).size() / 2;
        for (int col = startCol; col < input.get(0).size(); ++col) {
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
        for (int col = reverseCol; col >= 0; --col) {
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
