/*
 * Base class for per-frame tween effects on a ScreenHolder target, with a shared static linear
 * interpolation helper.
 */
package app.tween;

import game.ScreenHolder;

/**
 * What an Animation does to its node each frame: begin captures start values when the animation
 * starts (after its delay), update applies the eased progress from 0 to 1.
 */
public abstract class TweenAction {
	public ScreenHolder target;

	public void begin() {
	}

	public abstract void update(float progress);

	/**
	 * Progress 0 gives from and 1 gives to; for example, from 10 to 20 at progress 0.25 gives
	 * 12.5, and values outside 0 to 1 extrapolate.
	 */
	public static float lerp(float from, float to, float progress) {
		return from + (to - from) * progress;
	}
}
