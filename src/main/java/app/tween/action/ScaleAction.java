package app.tween.action;

import app.tween.TweenAction;
import game.ScreenHolder;

/** Tweens the node's scale. */
public class ScaleAction extends TweenAction {
	public float from;
	public float to;

	public ScaleAction setup(ScreenHolder target, float from, float to) {
		this.target = target;
		this.from = from;
		this.to = to;
		return this;
	}

	@Override
	public void update(float progress) {
		target.node.setScale(lerp(from, to, progress));
	}
}
