/*
 * Helpers that slice strings around a separator.
 */
package app.util;

/**
 * Small string helpers.
 */
public final class StringTools {

	private StringTools() {
	}

	/** The text before the first separator, or all of it: ("ab.cd", ".") gives "ab". */
	public static String prefixOf(String text, String separator) {
		int at = text.indexOf(separator);
		// A separator missing from the text returns the whole text: ("abc", ".") gives "abc".
		return at < 0 ? text : text.substring(0, at);
	}
}
