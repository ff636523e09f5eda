/*
 * Keeps a frames-per-second figure: updateDelta feeds each frame's rate into an Averager, and
 * getFps rounds its average.
 */
package app.loop;

import app.game.MathUtils;
import app.util.Time;
import game.Game;

public class FrameTimer extends Game {

	public FrameTimer( int capacity) {
		timer = new Averager( capacity);
	}

	public int getFps() {
		return (int) MathUtils.round(timer.average());
	}

	/**
	 * Update the average.
	 */
	public void updateDelta() {
		// Rates of 1 or less, or 1000 or more, are dropped: a delta of 0.0005 gives 2000 and is
		// skipped, and a zero delta gives infinity.
		float current = 1 / Time.delta;
		if (current > 1 && current < 1000) {
			timer.add(current);
		}
	}

	public Averager timer;
}
