/*
 * A beam start that returns the very Vector2 it was given, not a copy, so changes made to that
 * vector through another reference move the start too.
 */
package app.board.layout;

import app.tasks.PointSource;
import com.badlogic.gdx.math.Vector2;

/**
 * Start of a path beam fixed where the first cell stood when the beam was made.
 */
public class FixedStart implements PointSource {
	public final LevelEffects effects;
	public final Vector2 point;

	public FixedStart (LevelEffects effects, Vector2 point) {
		this.effects = effects;
		this.point = point;
	}

	public Vector2 get () {
		return point;
	}
}
