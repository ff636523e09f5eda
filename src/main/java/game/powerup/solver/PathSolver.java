/*
 * Finds links between board cells under the two-turn rule. freeCells turns the level's cell rows
 * into a free map; connect and reachable both run search, a breadth-first search counted in
 * straight segments, and solve maps the corners connect returns back to Cell objects.
 */
package game.powerup.solver;

import app.collections.PrintList;
import com.badlogic.gdx.math.GridPoint2;
import engine.util.result.PathResult;
import game.Game;
import game.cell.Cell;
import game.level.LevelModule;

/**
 * The link rule: two cells are joined by at most MAX_SEGMENTS straight lines (two turns) that run
 * through free cells only. The free ring around the board lets a path go round its edge.
 */
public class PathSolver extends LevelModule<PathSolver> {
	public static final int MAX_SEGMENTS = 3;
	/**
	 * Unit steps along x and y, one pair per direction.
	 */
	static final int[] DX = {1, -1, 0, 0};
	static final int[] DY = {0, 0, 1, -1};

	/**
	 * Fewest segments from (x, y) to every cell, through free cells; prev holds the corner each
	 * cell was reached from.
	 */
	static int[][] search(boolean[][] free, int x, int y, int[][][] prev) {
		int rows = free.length;
		int cols = rows == 0 ? 0 : free[0].length;
		int[][] seg = new int[rows][cols];
		for (int[] row : seg) java.util.Arrays.fill(row, Integer.MAX_VALUE);
		seg[y][x] = 0;
		java.util.ArrayDeque<int[]> queue = new java.util.ArrayDeque<int[]>();
		queue.add(new int[]{x, y});
		while (!queue.isEmpty()) {
			int[] at = queue.poll();
			// The queue holds cells in rising segment order, so the first value written to a cell
			// is its fewest.
			int s = seg[at[1]][at[0]];
			// Cells already at MAX_SEGMENTS are not expanded, so no count above 3 is ever written.
			if (s >= MAX_SEGMENTS) continue;
			for (int d = 0; d < 4; d++) {
				int nx = at[0] + DX[d], ny = at[1] + DY[d];
				// Each direction is followed as one straight segment until the edge or a blocked
				// cell; it runs on through cells already reached, so a later turn can start beyond
				// them.
				while (ny >= 0 && ny < rows && nx >= 0 && nx < cols && free[ny][nx]) {
					if (seg[ny][nx] > s + 1) {
						seg[ny][nx] = s + 1;
						prev[ny][nx] = at;
						queue.add(new int[]{nx, ny});
					}
					nx += DX[d];
					ny += DY[d];
				}
			}
		}
		return seg;
	}

	/**
	 * The corners of a path from (x1, y1) to (x2, y2), both ends included, or null when the rule
	 * does not join them. The ends themselves need not be free.
	 */
	public static PrintList<GridPoint2> connect(boolean[][] free, int x1, int y1, int x2, int y2) {
		if (x1 == x2 && y1 == y2) return null;
		boolean target = free[y2][x2];
		// The target is marked free for the search so a segment can end on it, and is restored
		// right after so the caller's array is left as given.
		free[y2][x2] = true;
		int[][][] prev = new int[free.length][free[0].length][];
		int[][] seg = search(free, x1, y1, prev);
		free[y2][x2] = target;
		// Unreached cells keep Integer.MAX_VALUE, which fails this test.
		if (seg[y2][x2] > MAX_SEGMENTS) return null;
		PrintList<GridPoint2> corners = new PrintList<GridPoint2>();
		int[] at = {x2, y2};
		// Walks prev back from the target; the start has no prev, which ends the loop. Example:
		// start (0,0), target (2,0) and (1,0) free give one segment and the corners (0,0), (2,0).
		while (at != null) {
			corners.push(new GridPoint2(at[0], at[1]));
			at = prev[at[1]][at[0]];
		}
		return corners.reverse();
	}

	/**
	 * Every free cell a path from (x, y) reaches under the rule.
	 */
	public static PrintList<GridPoint2> reachable(boolean[][] free, int x, int y) {
		int[][] seg = search(free, x, y, new int[free.length][free[0].length][]);
		PrintList<GridPoint2> found = new PrintList<GridPoint2>();
		for (int row = 0; row < seg.length; row++) {
			for (int col = 0; col < seg[row].length; col++) {
				// The start itself is listed only when it is free.
				if (seg[row][col] <= MAX_SEGMENTS && free[row][col]) found.push(new GridPoint2(col, row));
			}
		}
		return found;
	}

	/**
	 * free[y][x] for the level's board, read from cellRows.
	 */
	public static boolean[][] freeCells(PrintList<PrintList<Cell>> rows) {
		boolean[][] free = new boolean[rows.size()][];
		for (int y = 0; y < rows.size(); y++) {
			free[y] = new boolean[rows.get(y).size()];
			for (int x = 0; x < rows.get(y).size(); x++) {
				free[y][x] = rows.get(y).get(x).isFree();
			}
		}
		return free;
	}

	/**
	 * The path between two cells of the level: the cells at its ends and corners, in order.
	 */
	public PathResult<PrintList<Cell>> solve(Cell from, Cell to) {
		PrintList<PrintList<Cell>> rows = Game.level.cellRows;
		PrintList<GridPoint2> corners = connect(freeCells(rows), from.x, from.y, to.x, to.y);
		if (corners == null) return new PathResult<PrintList<Cell>>(false, null);
		PrintList<Cell> path = new PrintList<Cell>();
		for (GridPoint2 p : corners) {
			path.push(rows.get(p.y).get(p.x));
		}
		return new PathResult<PrintList<Cell>>(true, path);
	}
}
