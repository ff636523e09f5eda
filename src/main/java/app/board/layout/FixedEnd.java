/*
 * A beam end that returns the very Vector2 it was given, not a copy, so changes made to that
 * vector through another reference move the end too.
 */
package app.board.layout;

import app.tasks.PointSource;
import com.badlogic.gdx.math.Vector2;

/**
 * End of a path beam fixed where the second cell stood when the beam was made.
 */
public class FixedEnd implements PointSource {
	public final LevelEffects effects;
	public final Vector2 point;

	public FixedEnd (LevelEffects effects, Vector2 point) {
		this.effects = effects;
		this.point = point;
	}

	public Vector2 get () {
		return point;
	}
}
