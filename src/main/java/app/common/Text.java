/*
 * Small string helpers: normalize accepts null, while limit calls length() and so throws on null.
 */
package app.common;

public class Text {
	/**
	 * The text without surrounding white space; null reads as "".
	 */
	public static String normalize(String s) {
		return s==null? "" : s.trim();
	}
	
	/**
	 * At most the first n characters.
	 */
	public static String limit(String s, int n) {
		// A shorter string is returned as it is, "hello" with n = 3 gives "hel", and a negative n
		// throws.
		return s.length()<=n? s : s.substring(0, n);
	}
}
