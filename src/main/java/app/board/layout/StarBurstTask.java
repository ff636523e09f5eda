/*
 * A Task that picks a random row, then a random cell in it, and asks LevelEffects to burst at that
 * cell's point.
 */
package app.board.layout;

import engine.event.handler.Task;
import game.Game;
import game.cell.Cell;

/**
 * One star burst over the board: a random collision effect on a random cell.
 */
public class StarBurstTask implements Task {
	public final LevelEffects effects;

	public StarBurstTask (LevelEffects effects) {
		this.effects = effects;
	}

	@Override
	public void execute () {
		// With no rows there is nothing to pick, so it returns early.
		if (Game.level.cellRows.size() == 0) {
			return;
		}
		Cell cell = Game.level.cellRows.random().random();
		effects.burstAt(cell.getPoint());
	}
}
