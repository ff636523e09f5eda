/*
 * Holds a countdown that never goes below zero and is drained by the per-frame update; it moves
 * only after both show and resume have been called, and its setters return this for chaining.
 */
package engine.actor.timer;

import app.scene.SceneComponent;
import app.game.Engine;
import app.util.Clock;

/**
 * A level's countdown in seconds. It runs down by scaled frame time while shown and resumed, and
 * stops at zero.
 */
public class Countdown extends SceneComponent<Countdown> {
	public float remaining;
	public boolean shown;
	public boolean running;

	public Countdown show () {
		shown = true;
		return this;
	}

	public Countdown pause () {
		running = false;
		return this;
	}

	public Countdown resume () {
		running = true;
		return this;
	}

	public Countdown self () {
		return this;
	}

	public float getRemaining () {
		return remaining;
	}

	public void setRemaining (float seconds) {
		// Clamps at zero, so adding -5 to 3 stores 0 rather than -2.
		remaining = Math.max(0f, seconds);
	}

	public void addTime (float seconds) {
		setRemaining(remaining + seconds);
	}

	@Override
	public void onUpdate () {
		if (shown && running) {
			// Example: with 0.01 left and a 0.016 s frame the result is 0, not -0.006.
			remaining = Math.max(0f, remaining - Engine.getDelta(Clock.TimeScaleMode.scaled));
		}
	}
}
