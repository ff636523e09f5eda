/*
 * Scales the raw frame delta by the global time factor, unless the caller asks to ignore it.
 */
package app.game;

import app.util.Clock;
import app.util.Time;
import engine.graphics.time.TimeScale;

/**
 * The frame delta for game code: game time stops while TimeScale.factor is 0, except for callers
 * that ask for overrideTimeScale.
 */
public class Engine {

	public static float getDelta(Clock.TimeScaleMode mode) {
		if (mode == Clock.TimeScaleMode.overrideTimeScale) {
			return Time.delta;
		}
		// A delta of 0.016 with factor 0.5 gives 0.008; with factor 0 it gives 0.
		return Time.delta * TimeScale.factor;
	}
}
