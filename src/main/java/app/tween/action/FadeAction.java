package app.tween.action;

import app.tween.TweenAction;
import game.ScreenHolder;

/** Tweens the node's alpha. */
public class FadeAction extends TweenAction {
	public float from;
	public float to;

	public FadeAction setup(ScreenHolder target, float from, float to) {
		this.target = target;
		this.from = from;
		this.to = to;
		return this;
	}

	@Override
	public void update(float progress) {
		target.node.setAlpha(lerp(from, to, progress));
	}
}
