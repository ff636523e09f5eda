/*
 * Reads the flavour from a system property on every call, and a missing or non-numeric value
 * yields 1.
 */
package build;

/**
 * The build flavour, 1 to 4 (-Dgame.flavor=N); 1 when not set.
 */
public final class Flavor {

	private Flavor() {
	}

	public static int current() {
		return Integer.getInteger("game.flavor", 1);
	}
}
