/*
 * Works in place with four sweeps: outward from the middle index of each inner list to its end,
 * then from the middle back to index 0, then the same two sweeps between neighbouring outer lists.
 * A cell with an item swaps only with a free neighbour one step further out, so any other
 * neighbour blocks it.
 */
package app.board.layout;

import app.collections.PrintList;
import game.cell.Cell;

/**
 * Gravity step that spreads movable cells away from the centre into free cells, first along each
 * column and then across columns. Every column is taken to be as long as the first one.
 */
public final class SpreadFromCenter extends Layout.GravityStep {
	
	
	@Override
	public void apply (PrintList<PrintList<Cell>> grid) {
		int i, x, y;
		// inside each column, push movable cells outward from the middle
		i=grid.get(0).size()%2==1 ? grid.get(0).size()/2 : grid.get(0).size()/2-1;
		// Backward start: length 5 and length 4 both give 2.
		y=grid.get(0).size()/2;
		// A cell swapped to i+1 is checked again on the next step, so it can slide several places
		// in one pass.
		while (i<grid.get(0).size()) {
			for (x =0; x<grid.size(); x++) {
				// Each outer list is handled on its own at this index; the free cell moves to the
				// inner slot.
				if (grid.get(x).get(i).hasItem()) {
					if (grid.get(x).isValidIndex(i+1) && grid.get(x).get(i+1).isFree()) {
						Cell temp=grid.get(x).get(i);
						grid.get(x).set(i, grid.get(x).get(i+1));
						grid.get(x).set(i+1, temp);
					}
				}
			}
			i++;
		}
		// Example, one list of five: free, item, item, free, free becomes free, item, free, free,
		// item after the forward sweep, and item, free, free, free, item after this one.
		while (y>=0) {
			for (x = grid.size()-1; x>=0; x--) {
				if (grid.get(x).get(y).hasItem()) {
					// At index 0 there is no neighbour, so the sweep ends there; a cell moved to
					// y-1 is checked again at the next step.
					if (grid.get(x).isValidIndex(y-1) && grid.get(x).get(y-1).isFree()) {
						Cell temp=grid.get(x).get(y);
						grid.get(x).set(y, grid.get(x).get(y-1));
						grid.get(x).set(y-1, temp);
					}
				}
			}
			y--;
		}
		// then the same across the columns
		x=grid.size()%2==1 ? grid.size()/2 : grid.size()/2-1;
		y=grid.size()/2;
		while (x<grid.size()) {
			for (i = 0; i < grid.get(0).size(); i++) {
				if (grid.get(x).get(i).hasItem()) {
					// The swap exchanges cells at the same inner index between lists x and x+1;
					// the last list has no neighbour.
					if (grid.isValidIndex(x+1) && grid.get(x+1).get(i).isFree()) {
						Cell temp=grid.get(x).get(i);
						grid.get(x).set(i, grid.get(x+1).get(i));
						grid.get(x+1).set(i, temp);
					}
				}
			}
			x++;
		}
		// y is reused as the outer index for the backward sweep between lists.
		while (y>=0) {
			for (i = 0; i < grid.get(0).size(); i++) {
				if (grid.get(y).get(i).hasItem()) {
					if (grid.isValidIndex(y-1) && grid.get(y-1).get(i).isFree()) {
						Cell temp=grid.get(y).get(i);
						grid.get(y).set(i, grid.get(y-1).get(i));
						grid.get(y-1).set(i, temp);
					}
				}
			}
			y--;
		}
	}
}
