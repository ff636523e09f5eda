/*
 * Writes the node's alpha each frame as the value interpolated between from and to at the current
 * progress.
 */
package app.tween.action;

import app.tween.RangeAction;

/** Tweens the node's alpha. */
public class FadeAction extends RangeAction {
	@Override
	public void update(float progress) {
		target.node.setAlpha(lerp(from, to, progress));
	}
}
