/*
 * Negative sizes clamp to zero, which gives an empty grid.
 */
package game.data.grid;

/**
 * Builds the playable grid for a board layout.
 */
public class GridFactory {

	public static Grid create(int columns, int rows) {
		return new Grid(Math.max(0, columns), Math.max(0, rows));
	}
}
