/*
 * Abstract consumer; create captures the value at call time, so accept runs with that value when
 * the Task executes.
 */
package engine.event.handler;

/**
 * Takes one value, now through accept or later through the Task that create returns.
 */
public abstract class Listener<T> {

	public abstract void accept(T value);

	/**
	 * A Task that hands value to accept when it runs, for schedulers and buttons.
	 */
	public Task create(final T value) {
		return () -> accept(value);
	}
}
