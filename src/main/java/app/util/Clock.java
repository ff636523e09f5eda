/*
 * Names the two ways Engine.getDelta reads frame time, chosen per animation through its
 * timeScaleMode.
 */
package app.util;

/**
 * How a player reads the frame time: scaled by TimeScale.factor, or unscaled.
 */
public class Clock {

	public enum TimeScaleMode { scaled, overrideTimeScale }
}
