/*
 * A Task run for one cell, which comes wrapped in IndexedItem together with its row. It lets
 * LevelEffects pop any candy on the cell and play a burst at its point, then starts two scale
 * tweens down to zero.
 */
package app.board.layout;

import app.collections.IndexedItem;
import app.collections.PrintList;
import app.tween.ease.Easing;
import engine.event.handler.Task;
import game.cell.Cell;

/**
 * Launches one board cell at the end of a level: a candy still on it pops, a burst goes off where
 * it stands and the cell shrinks away in 0.3 s.
 */
public class CellLaunch implements Task {
	public final LevelEffects effects;
	public final IndexedItem<PrintList<Cell>> row;
	public final IndexedItem<Cell> cell;

	public CellLaunch (LevelEffects effects, IndexedItem<PrintList<Cell>> row, IndexedItem<Cell> cell) {
		this.effects = effects;
		this.row = row;
		this.cell = cell;
	}

	@Override
	public void execute () {
		Cell target = cell.value;
		// An empty cell skips the pop but still gets the burst and the shrink.
		if (target.hasItem()) {
			effects.onPop(target.item);
		}
		effects.burstAt(target.getPoint());
		// The two calls differ only in the boolean; both start from the current scale, so a cell
		// that is already smaller shrinks from its present size.
		LevelEffects.scaleTo(target, true, target.getScale(), 0f, 0.3f).ease(Easing._1_In);
		LevelEffects.scaleTo(target, false, target.getScale(), 0f, 0.3f).ease(Easing._1_In);
	}
}
