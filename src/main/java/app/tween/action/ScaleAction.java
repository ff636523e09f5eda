/*
 * Each update sets the target node's scale to lerp of from and to at progress.
 */
package app.tween.action;

import app.tween.RangeAction;

/** Tweens the node's scale. */
public class ScaleAction extends RangeAction {
	@Override
	public void update(float progress) {
		target.node.setScale(lerp(from, to, progress));
	}
}
