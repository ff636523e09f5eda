/*
 * Turns each FloatTween step into a long and passes it to onValue whenever the rounded number
 * changes, plus once more at the end.
 */
package app.base.tween;

/**
 * Counts a long number up or down to its target (score and coin labels); onValue gets each new
 * number on the way.
 */
public class LongCounter extends FloatTween {
	public long shown;

	public LongCounter(Object owner, boolean linear, float speed) {
		super(owner, linear, speed);
	}

	public void animateTo(Long target) {
		tweenTo(target.longValue());
	}

	@Override
	public void onUpdate(float value) {
		// Rounds the double field rather than the float argument, so large counts keep precision a
		// float would lose.
		long number = Math.round(this.value);
		if (number != shown || !running) {
			shown = number;
			onValue(Long.valueOf(number));
		}
	}

	public void onValue(Long value) {
	}
}
