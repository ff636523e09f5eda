/*
 * Supplies the start point of an item beam by converting the source node's origin from stage space
 * into the laser layer's local space on every call, so the beam follows the slot if it moves.
 */
package app.board.layout;

import app.tasks.PointSource;
import com.badlogic.gdx.math.Vector2;
import game.Game;
import game.ScreenHolder;

/**
 * Start of an item beam: the Play screen's item slot, read every frame.
 */
public class BeamFrom implements PointSource {
	public final LevelEffects effects;
	public final ScreenHolder source;

	public BeamFrom (LevelEffects effects, ScreenHolder source) {
		this.effects = effects;
		this.source = source;
	}

	/**
	 * The source node's origin (an item slot on the Play screen) in the laser layer's space.
	 */
	public Vector2 get () {
		// Starting from a zero vector makes the result the node's own origin; each call allocates
		// a new vector.
		Vector2 point = source.node.localToStageCoordinates(new Vector2());
		return Game.level.laserParent.node.stageToLocalCoordinates(point);
	}
}
