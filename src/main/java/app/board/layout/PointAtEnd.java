/*
 * A beam end that reads the pair's second cell's point on every call, so it follows the cell as it
 * moves, unlike FixedEnd.
 */
package app.board.layout;

import app.collections.Pair;
import app.tasks.PointSource;
import com.badlogic.gdx.math.Vector2;
import game.cell.Cell;

/**
 * End of a path beam: where the pair's second cell stands now, so the beam follows it.
 */
public class PointAtEnd implements PointSource {
	public final LevelEffects effects;
	public final Pair<Cell> pair;

	public PointAtEnd (LevelEffects effects, Pair<Cell> pair) {
		this.effects = effects;
		this.pair = pair;
	}

	public Vector2 get () {
		return pair.second.getPoint();
	}
}
