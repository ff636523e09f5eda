/*
 * Turns each FloatTween step into a whole number and passes it to onValue whenever the rounded
 * number changes.
 */
package app.base.tween;

/**
 * Counts a whole number up or down to its target (score and coin labels); onValue gets each new
 * number on the way.
 */
public class IntCounter extends FloatTween {
	public int shown;

	public IntCounter(Object owner, boolean linear, float speed) {
		super(owner, linear, speed);
	}

	public void animateTo(Integer target) {
		tweenTo(target.intValue());
	}

	@Override
	public void onUpdate(float value) {
		int number = Math.round(value);
		// The last step arrives with running already false, so onValue always gets the final
		// number, even when it equals shown.
		if (number != shown || !running) {
			shown = number;
			onValue(Integer.valueOf(number));
		}
	}

	public void onValue(Integer value) {
	}
}
