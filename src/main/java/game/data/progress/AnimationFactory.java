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
public class AnimationFactory {
	static final int ATTEMPTS = 20;

	/**
	 * counts holds the candy types in play; capacity caps how many of them one board uses.
	 */
	public static Progress create(Level level, Grid grid, PrintList<Integer> counts, int capacity) {
		int cols = grid.columns + 2;
		int rows = grid.rows + 2;
		int pairs = grid.area() / 2;
		PrintList<Integer> types = Game.id.limitMatches(counts, Math.max(1, capacity));
		PrintList<Integer> pairTypes = new PrintList<Integer>();
		for (int i = 0; i < pairs && types.size() > 0; i++) {
			pairTypes.push(types.get(i % types.size()));
		}
		pairTypes.shuffle();

		int[][] items = null;
		for (int attempt = 0; attempt < ATTEMPTS && items == null; attempt++) {
			items = place(cols, rows, pairTypes, attempt == ATTEMPTS - 1);
		}

		Progress progress = new Progress();
		progress.cells = new PrintList<PrintList<Integer>>();
		progress.bombs = new PrintList<PrintList<Integer>>();
		for (int y = 0; y < rows; y++) {
			PrintList<Integer> cells = new PrintList<Integer>();
			PrintList<Integer> bombs = new PrintList<Integer>();
			for (int x = 0; x < cols; x++) {
				boolean inside = x > 0 && y > 0 && x < cols - 1 && y < rows - 1;
				int item = items[y][x];
				cells.push(item >= 0 ? 2 : inside ? 1 : 0);
				bombs.push(item);
			}
			progress.cells.push(cells);
			progress.bombs.push(bombs);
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
				if (x > 0 && y > 0 && x < cols - 1 && y < rows - 1) empty.push(new GridPoint2(x, y));
			}
		}
		for (Integer type : pairTypes) {
			GridPoint2 a = null, b = null;
			PrintList<GridPoint2> tries = empty.copy().shuffle();
			for (GridPoint2 candidate : tries) {
				PrintList<GridPoint2> partners = new PrintList<GridPoint2>();
				for (GridPoint2 p : PathSolver.reachable(free, candidate.x, candidate.y)) {
					GridPoint2 q = find(empty, p);
					if (q != null && q != candidate) partners.push(q);
				}
				if (partners.size() > 0) {
					a = candidate;
					b = partners.random();
					break;
				}
			}
			if (a == null) {
				if (!force || empty.size() < 2) return null;
				a = empty.get(0);
				b = empty.get(1);
			}
			empty.remove(a);
			empty.remove(b);
			items[a.y][a.x] = type;
			items[b.y][b.x] = type;
			free[a.y][a.x] = false;
			free[b.y][b.x] = false;
		}
		return items;
	}

	static GridPoint2 find(PrintList<GridPoint2> list, GridPoint2 p) {
		for (GridPoint2 q : list) {
			if (q.equals(p)) return q;
		}
		return null;
	}
}
