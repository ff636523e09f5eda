/*
 * Applies one interpolated value to both axes of the node's custom scale, so the node grows or
 * shrinks evenly.
 */
package app.tween.action;

import app.tween.RangeAction;

/** Tweens the node's layout size scale (both axes). */
public class SizeAction extends RangeAction {
	@Override
	public void update(float progress) {
		float size = lerp(from, to, progress);
		target.node.setCustomScale(size, size);
	}
}
