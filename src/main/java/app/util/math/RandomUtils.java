/*
 * Draws every value from one shared generator, so seeding that generator repeats every sequence
 * drawn here.
 */
package app.util.math;

import com.badlogic.gdx.math.MathUtils;

/**
 * Random numbers from libGDX's shared generator.
 */
public final class RandomUtils {

	private RandomUtils() {
	}

	/** From 0 (inclusive) to 1 (exclusive). */
	public static float random() {
		return MathUtils.random.nextFloat();
	}

	/** From min (inclusive) to max (exclusive). */
	public static float randomRange(float min, float max) {
		return min + random() * (max - min);
	}

	/** From min (inclusive) to max (exclusive): (0, 3) gives 0, 1 or 2. */
	public static int nextInt(int min, int max) {
		// max must exceed min, because nextInt throws for a bound of zero or less.
		return min + MathUtils.random.nextInt(max - min);
	}

	/** A whole number from min to max, both included: (2, 4) gives 2, 3 or 4. */
	public static int between(float min, float max) {
		// The bounds are rounded first: (1.4, 3.6) becomes 1 and 4 and can give 1, 2, 3 or 4.
		int low = Math.round(min);
		int high = Math.round(max);
		// When high is below low the bound clamps to 1, so the result is always low.
		return low + MathUtils.random.nextInt(Math.max(1, high - low + 1));
	}

	/** True with the given probability: 0.25 is true one time in four. */
	public static boolean chance(float probability) {
		// A probability of 0 or less is never true; 1 or more is always true, since random() stays
		// below 1.
		return random() < probability;
	}
}
