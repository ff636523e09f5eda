/*
 * Sets the node's rotation each frame to the value interpolated between from and to.
 */
package app.tween.action;

import app.tween.RangeAction;

/** Tweens the node's rotation. */
public class RotateAction extends RangeAction {
	@Override
	public void update(float progress) {
		target.node.setRotation(lerp(from, to, progress));
	}
}
