/*
 * create turns a grid size and candy types into a Progress. It picks the pair types, asks place
 * for a layout and retries with a fresh random order up to ATTEMPTS times, then writes cell codes
 * and items row by row. place works on a board one cell wider on every side, fills the deepest
 * cells first, and checks each pair with PathSolver.reachable over the cells still free.
 */
package game.data.progress;

import app.collections.PrintList;
import com.badlogic.gdx.math.GridPoint2;
import game.Game;
import game.data.grid.Grid;
import game.level.Level;
import game.powerup.solver.PathSolver;

/**
 * Generates a new board that can be cleared: the grid gets a free ring around it, and pairs are
 * placed one at a time on two free cells that the link rule joins with the earlier pairs in the
 * way. Clearing them in the reverse order empties the board.
 */
public class BoardGenerator {
	static final int ATTEMPTS = 200;

	/**
	 * counts holds the candy types in play; capacity caps how many of them one board uses.
	 */
	public static Progress create(Level level, Grid grid, PrintList<Integer> counts, int capacity) {
		// Example: a 4x3 grid becomes 6x5 with the ring and needs 6 pairs, while an odd area such
		// as 3x3 gives 4 pairs and leaves one cell empty.
		int cols = grid.columns + 2;
		int rows = grid.rows + 2;
		int pairs = grid.area() / 2;
		PrintList<Integer> types = Game.boardColors.limitMatches(counts, Math.max(1, capacity));
		PrintList<Integer> pairTypes = new PrintList<Integer>();
		for (int i = 0; i < pairs && types.size() > 0; i++) {
			// Types repeat round-robin, so 4 types and 6 pairs use the types at indices
			// 0,1,2,3,0,1; an empty type list places no pairs.
			pairTypes.push(types.get(i % types.size()));
		}
		pairTypes.shuffle();

		int[][] items = null;
		for (int attempt = 0; attempt < ATTEMPTS && items == null; attempt++) {
			// Only the last attempt forces, so earlier failures simply retry with a new random
			// order.
			items = place(cols, rows, pairTypes, attempt == ATTEMPTS - 1);
		}

		Progress progress = new Progress();
		progress.cells = new PrintList<PrintList<Integer>>();
		progress.items = new PrintList<PrintList<Integer>>();
		for (int y = 0; y < rows; y++) {
			PrintList<Integer> cells = new PrintList<Integer>();
			PrintList<Integer> rowItems = new PrintList<Integer>();
			for (int x = 0; x < cols; x++) {
				boolean inside = x > 0 && y > 0 && x < cols - 1 && y < rows - 1;
				int item = items[y][x];
				// Cell code 2 marks a cell holding an item, 1 an empty inside cell, and 0 a ring
				// cell.
				cells.push(item >= 0 ? 2 : inside ? 1 : 0);
				rowItems.push(item);
			}
			progress.cells.push(cells);
			progress.items.push(rowItems);
		}
		return progress;
	}

	/**
	 * items[y][x]: the candy type, or -1. Null when a pair found no joined free cells, unless
	 * force, which then puts the rest anywhere.
	 */
	static int[][] place(int cols, int rows, PrintList<Integer> pairTypes, boolean force) {
		int[][] items = new int[rows][cols];
		boolean[][] free = new boolean[rows][cols];
		PrintList<GridPoint2> empty = new PrintList<GridPoint2>();
		for (int y = 0; y < rows; y++) {
			for (int x = 0; x < cols; x++) {
				items[y][x] = -1;
				free[y][x] = true;
				// Only inside cells are candidates; the ring stays empty and free for paths.
				if (x > 0 && y > 0 && x < cols - 1 && y < rows - 1) empty.push(new GridPoint2(x, y));
			}
		}
		for (Integer type : pairTypes) {
			GridPoint2 a = null, b = null;
			// The board fills from the middle out, so the pairs placed last (cleared first) sit
			// next to the free ring.
			PrintList<GridPoint2> tries = byDepth(empty.copy().shuffle(), cols, rows);
			for (GridPoint2 candidate : tries) {
				PrintList<GridPoint2> partners = new PrintList<GridPoint2>();
				for (GridPoint2 p : PathSolver.reachable(free, candidate.x, candidate.y)) {
					GridPoint2 q = find(empty, p);
					// Keeps only reachable cells that are still empty, leaving out the candidate
					// itself.
					if (q != null && q != candidate) partners.push(q);
				}
				if (partners.size() > 0) {
					a = candidate;
					// The deepest reachable partner is chosen, with ties broken by the shuffle.
					b = byDepth(partners.shuffle(), cols, rows).first();
					break;
				}
			}
			if (a == null) {
				// Without force, a stuck pair fails the whole attempt and create tries again.
				if (!force || empty.size() < 2) return null;
				a = empty.get(0);
				b = empty.get(1);
			}
			empty.remove(a);
			empty.remove(b);
			items[a.y][a.x] = type;
			items[b.y][b.x] = type;
			// Marking both cells as taken blocks later pairs' paths through them.
			free[a.y][a.x] = false;
			free[b.y][b.x] = false;
		}
		return items;
	}

	/**
	 * The cells ordered deepest first, depth being the distance to the free ring; equal depths
	 * keep their order.
	 */
	static PrintList<GridPoint2> byDepth(PrintList<GridPoint2> cells, int cols, int rows) {
		java.util.List<GridPoint2> sorted = new java.util.ArrayList<GridPoint2>();
		for (GridPoint2 c : cells) sorted.add(c);
		java.util.Collections.sort(sorted, new java.util.Comparator<GridPoint2>() {
			@Override
			public int compare(GridPoint2 p, GridPoint2 q) {
				// Subtracting the depths sorts in descending order; Collections.sort is stable, so
				// the earlier shuffle decides among equal depths.
				return depth(q, cols, rows) - depth(p, cols, rows);
			}
		});
		PrintList<GridPoint2> result = new PrintList<GridPoint2>();
		for (GridPoint2 c : sorted) result.push(c);
		return result;
	}

	static int depth(GridPoint2 c, int cols, int rows) {
		// Example: cell (2,2) on a 6x5 board has depth min(2,3,2,2) = 2, and ring cells have depth
		// 0.
		return Math.min(Math.min(c.x, cols - 1 - c.x), Math.min(c.y, rows - 1 - c.y));
	}

	static GridPoint2 find(PrintList<GridPoint2> list, GridPoint2 p) {
		for (GridPoint2 q : list) {
			// Matches by coordinates and returns the list's own instance.
			if (q.equals(p)) return q;
		}
		return null;
	}
}
