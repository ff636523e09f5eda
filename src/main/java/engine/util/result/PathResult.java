/*
 * Immutable pair returned by searches; check valid before reading path.
 */
package engine.util.result;

/**
 * Outcome of a search: valid tells whether one was found, path holds it (null when not valid).
 */
public class PathResult<T> {
	public final boolean valid;
	public final T path;

	public PathResult(boolean valid, T path) {
		this.valid = valid;
		this.path = path;
	}
}
