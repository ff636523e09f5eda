/*
 * Retargeting mid-run restarts from wherever the value stands without adding the tween to the pool
 * twice: running guards the add, and apply clears it when it removes the tween. Subclasses react
 * by overriding onUpdate.
 */
package app.base.tween;

import app.fonts.SpanDirector;
import app.game.Engine;
import app.game.GameCore;
import app.util.Clock;
import com.badlogic.gdx.math.Interpolation;

/**
 * A value that runs to its target over 1 / speed seconds (linear, or easing out), handing each
 * step to onUpdate. While it runs it is applied once a frame through GameCore.effectPool, on the
 * unscaled clock, so it also counts on screens shown while game time stands still.
 */
public class FloatTween implements SpanDirector<Object, Float> {
	public final Object owner;
	public final boolean linear;
	public final float speed;
	// Doubles, so long counts stay exact.
	public double value;
	public double from;
	public double to;
	public float elapsed;
	public boolean running;

	public FloatTween(Object owner, boolean linear) {
		// Speed 1 makes each run last one second.
		this(owner, linear, 1.0F);
	}

	protected FloatTween(Object owner, boolean linear, float speed) {
		this.owner = owner;
		this.linear = linear;
		this.speed = speed;
	}

	/**
	 * Calling again while running restarts the clock: with speed 1, retargeting at 0.5 s gives
	 * another full second starting from the current value.
	 */
	public void tweenTo(double target) {
		from = value;
		to = target;
		elapsed = 0.0F;
		if (!running) {
			running = true;
			GameCore.effectPool.add(this);
		}
	}

	@Override
	public void apply() {
		elapsed += Engine.getDelta(Clock.TimeScaleMode.overrideTimeScale);
		// Speed 2 with 0.3 s elapsed gives t = 0.6; the clamp keeps a long frame from
		// overshooting.
		float t = Math.min(1.0F, elapsed * speed);
		// pow2Out moves fast and then slows: at t = 0.5 three quarters of the distance is already
		// covered.
		value = from + (to - from) * (linear ? t : Interpolation.pow2Out.apply(t));
		if (t >= 1.0F) {
			// Snapping to the target makes the last reported value exact instead of carrying
			// leftover rounding.
			value = to;
			running = false;
			GameCore.effectPool.remove(this);
		}
		// This runs after the finish branch, so on the final call running is already false.
		onUpdate((float) value);
	}

	public void onUpdate(float value) {
	}
}
