/*
 * Finds a joinable pair by trying every pair of board items in row order against LevelData.canSwap
 * and the path solver. It also requires both items to share their bomb and paint flags. LevelData
 * treats a null result as the signal to reshuffle.
 */
package puzzle.board.level.layout;

import app.collections.PrintList;
import engine.util.result.PathResult;
import game.cell.Cell;
import game.cell.CellItem;
import game.level.LevelModule;
import game.level.screen.LevelPlay;

/**
 * Which pairs can be joined now: the path between two candies, and a pair left to play.
 */
public class PairFinder extends LevelModule<PairFinder> {

	/**
	 * The link path between the two items' cells (PathSolver's rule).
	 */
	public PathResult<PrintList<Cell>> findPath(CellItem from, CellItem to) {
		return getPathSolver().solve(from.cell, to.cell);
	}

	/**
	 * The first pair, in board order, that GameController would join, with its path; null when
	 * no pair is left.
	 */
	public LevelPlay.PendingMove getPendingMove() {
		PrintList<CellItem> items = getLevelData().getItems();
		for (int i = 0; i < items.size(); i++) {
			CellItem a = items.get(i);
			for (int j = i + 1; j < items.size(); j++) {
				CellItem b = items.get(j);
				// Each unordered pair is tried once, since j starts at i + 1; with n items up to
				// n(n−1)/2 paths are solved, for example 66 for 12 candies.
				if (!getLevelData().canSwap(a, b) || a.bombPlaced != b.bombPlaced || a.paintPlaced != b.paintPlaced) continue;
				PathResult<PrintList<Cell>> result = findPath(a, b);
				if (result.valid) return new LevelPlay.PendingMove(result.path, a, b);
			}
		}
		return null;
	}
}
