/*
 * Immutable column and row counts; area gives the cell count that BoardGenerator halves into
 * pairs.
 */
package game.data.grid;

/**
 * Size of the playable part of a board, without the free ring around it.
 */
public class Grid {
	public final int columns;
	public final int rows;

	public Grid(int columns, int rows) {
		this.columns = columns;
		this.rows = rows;
	}

	public int area() {
		return columns * rows;
	}
}
