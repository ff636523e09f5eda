/*
 * Shifts the node by a fixed offset measured from the position it holds when the action begins, so
 * the move is relative, not to a fixed end point.
 */
package app.tween.action;

import app.tween.TweenAction;
import com.badlogic.gdx.math.Vector2;
import game.ScreenHolder;

/** Moves the node by an offset from where it stands when the animation begins. */
public class MoveByAction extends TweenAction {
	public Vector2 offset;
	public Vector2 start = new Vector2();

	public MoveByAction setup(ScreenHolder target, Vector2 offset) {
		this.target = target;
		this.offset = new Vector2(offset);
		return this;
	}

	@Override
	public void begin() {
		// Animation calls begin only after its delay has passed, so the start point is read then.
		// With a start of (4, 2), an offset of (10, 0) and progress 0.5, the node goes to (9, 2).
		start.set(target.node.getPosX(), target.node.getPosY());
	}

	@Override
	public void update(float progress) {
		target.node.setPosition(start.x + offset.x * progress, start.y + offset.y * progress);
	}
}
