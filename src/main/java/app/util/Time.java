/*
 * Stores the delta passed to the latest update, so code can read it without taking it as an
 * argument.
 */
package app.util;

/**
 * The raw frame time in seconds, written once a frame by the loop before the scene passes run.
 */
public class Time {

	public static float delta;

	public static void update(float frameDelta) {
		delta = frameDelta;
	}
}
