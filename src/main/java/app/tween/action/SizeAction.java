package app.tween.action;

import app.tween.TweenAction;
import game.ScreenHolder;

/** Tweens the node's layout size scale (both axes). */
public class SizeAction extends TweenAction {
	public float from;
	public float to;

	public SizeAction setup(ScreenHolder target, float from, float to) {
		this.target = target;
		this.from = from;
		this.to = to;
		return this;
	}

	@Override
	public void update(float progress) {
		float size = lerp(from, to, progress);
		target.node.setCustomScale(size, size);
	}
}
