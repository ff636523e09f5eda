/*
 * Holds one parameter in two final fields; the value is an Object, so a float arrives boxed.
 */
package app.analytics.params.entry;

/**
 * One event parameter: a key and its value.
 */
public final class Entry {

	public final String key;
	public final Object value;

	public Entry(String key, Object value) {
		this.key = key;
		this.value = value;
	}
}
