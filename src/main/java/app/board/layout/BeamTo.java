/*
 * Supplies the end of an item beam by asking the item's current cell for its point on every call,
 * so the end follows the item's cell.
 */
package app.board.layout;

import app.tasks.PointSource;
import com.badlogic.gdx.math.Vector2;
import game.cell.CellItem;

/**
 * End of an item beam: the marked candy's cell.
 */
public class BeamTo implements PointSource {
	public final LevelEffects effects;
	public final CellItem item;

	public BeamTo (LevelEffects effects, CellItem item) {
		this.effects = effects;
		this.item = item;
	}

	public Vector2 get () {
		return item.cell.getPoint();
	}
}
