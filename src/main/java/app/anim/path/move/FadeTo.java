/*
 * Tweens a widget's alpha: set fills in the target, the widget and both end values, then each
 * update sets the alpha for the given progress between from and to.
 */
package app.anim.path.move;

import app.tween.TweenAction;
import app.ui.widget.Widget;
import game.ScreenHolder;

/**
 * The action behind Widget.createFade: it tweens the widget's alpha from the first value to the
 * second.
 */
public class FadeTo extends TweenAction {
	public Widget widget;
	public float from;
	public float to;

	public FadeTo set(ScreenHolder target, Widget widget, float from, float to) {
		this.target = target;
		this.widget = widget;
		this.from = from;
		this.to = to;
		// Returns this so the action can be configured in one chained expression.
		return this;
	}

	@Override
	public void update(float progress) {
		widget.setAlpha(lerp(from, to, progress));
	}
}
