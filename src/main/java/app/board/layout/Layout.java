/*
 * Takes the inner cells, which are all but the outer rows and columns, into a fresh grid and lets
 * the one step reorder them. It then writes the cells back at the same inner places, gives every
 * cell its new x and y, and starts AnimateCells. The constructor used decides which step field is
 * set; the other stays null.
 */
package app.board.layout;

import app.collections.PrintList;
import game.cell.Cell;
import game.level.Level;

/**
 * One way of reordering the board after a match. A GridStep returns the new rows, a GravityStep
 * reorders the rows in place. Steps see only the playable part of the board, inside its free ring.
 */
public class Layout {

	public abstract static class GridStep {
		public abstract PrintList<PrintList<Cell>> apply(PrintList<PrintList<Cell>> input);
	}

	public abstract static class GravityStep {
		public abstract void apply(PrintList<PrintList<Cell>> input);
	}

	/**
	 * Shared shift instances; each works on whatever grid it is handed, so one instance can serve
	 * every board.
	 */
	public static final GridStep shiftLeft = new ShiftLeft();
	public static final GridStep shiftRight = new ShiftRight();
	public static final GridStep shiftUp = new ShiftUp();
	public static final GridStep shiftDown = new ShiftDown();

	public final GridStep gridStep;
	public final GravityStep gravityStep;

	public Layout(GridStep step) {
		gridStep = step;
		gravityStep = null;
	}

	public Layout(GravityStep step) {
		gridStep = null;
		gravityStep = step;
	}

	/**
	 * Runs the step, puts the cells back into level.cellRows, renumbers them from their new place
	 * and moves the ones that changed place, each move lasting speed seconds.
	 */
	public void run(Level level, float speed) {
		PrintList<PrintList<Cell>> rows = level.cellRows;
		// A board smaller than 3 by 3 has no inner part, so nothing happens; only the first row's
		// length is checked.
		if (rows.size() < 3 || rows.first().size() < 3) return;
		PrintList<PrintList<Cell>> inner = new PrintList<PrintList<Cell>>();
		// For a 5 by 5 board this gives a 3 by 3 grid built from rows 1 to 3 and columns 1 to 3.
		for (int y = 1; y < rows.size() - 1; y++) {
			PrintList<Cell> row = new PrintList<Cell>();
			for (int x = 1; x < rows.get(y).size() - 1; x++) row.push(rows.get(y).get(x));
			inner.push(row);
		}
		// A GridStep may return the same grid or a new one of the same shape, because the
		// write-back places each cell at its index plus one.
		if (gridStep != null) inner = gridStep.apply(inner);
		else gravityStep.apply(inner);
		for (int y = 0; y < inner.size(); y++) {
			for (int x = 0; x < inner.get(y).size(); x++) rows.get(y + 1).set(x + 1, inner.get(y).get(x));
		}
		// Every cell is renumbered, ring included, so each cell's x and y match its slot even
		// where nothing moved.
		for (int y = 0; y < rows.size(); y++) {
			for (int x = 0; x < rows.get(y).size(); x++) rows.get(y).get(x).setPosition(x, y);
		}
		// Runs after the renumbering, so the animation sees the new coordinates.
		new AnimateCells(this, speed).execute();
	}
}
