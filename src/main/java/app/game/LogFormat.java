/*
 * Holds constant text prefixes only; it has no methods or state.
 */
package app.game;

/**
 * Prefixes of the config log lines.
 */
public final class LogFormat {

	public static final String PREFIX = "[Config] ";
	public static final String CHANGED = "(changed) ";

	private LogFormat() {
	}
}
