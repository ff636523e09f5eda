/*
 * setup fills in the target and both endpoints in one call; a subclass's update can then pass from
 * and to into TweenAction.lerp.
 */
package app.tween;

import game.ScreenHolder;

/** A tween of one number of the node, from one value to another. */
public abstract class RangeAction extends TweenAction {
	public float from;
	public float to;

	public void setup(ScreenHolder target, float from, float to) {
		this.target = target;
		this.from = from;
		this.to = to;
	}
}
