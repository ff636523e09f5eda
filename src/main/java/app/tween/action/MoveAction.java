/*
 * Moves the target node in a straight line between two fixed points as the animation's progress
 * goes from 0 to 1.
 */
package app.tween.action;

import app.tween.TweenAction;
import com.badlogic.gdx.math.Vector2;
import game.ScreenHolder;

/** Tweens the node's position from one point to another. */
public class MoveAction extends TweenAction {
	public Vector2 from;
	public Vector2 to;

	public MoveAction setup(ScreenHolder target, Vector2 from, Vector2 to) {
		this.target = target;
		// Both points are copied, so later changes to the caller's vectors do not move the path of
		// this tween.
		this.from = new Vector2(from);
		this.to = new Vector2(to);
		return this;
	}

	@Override
	public void update(float progress) {
		target.node.setPosition(lerp(from.x, to.x, progress), lerp(from.y, to.y, progress));
	}
}
