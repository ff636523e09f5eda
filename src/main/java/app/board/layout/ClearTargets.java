/*
 * A Task that walks the given list of marked candies and asks LevelEffects to clear each one; the
 * list is kept by reference, so items added before execute are included.
 */
package app.board.layout;

import app.collections.PrintList;
import engine.event.handler.Task;
import game.cell.CellItem;

/**
 * Restores the normal tint of candies a powerup marked.
 */
public class ClearTargets implements Task {
	public final LevelEffects effects;
	public final PrintList<CellItem> items;

	public ClearTargets (LevelEffects effects, PrintList<CellItem> items) {
		this.effects = effects;
		this.items = items;
	}

	@Override
	public void execute () {
		// An empty list does nothing.
		for (CellItem item : items) {
			effects.clearEffect(item);
		}
	}
}
