/*
 * Collects an analytics event's parameters as key/value entries, and put returns the same object
 * so calls can be chained.
 */
package app.analytics.params;

import app.analytics.params.entry.Entry;
import app.collections.PrintList;

/**
 * The parameters of one analytics event, in the order they were put.
 */
public final class EventParams {

	public final PrintList<Entry> entries = new PrintList<>();

	public EventParams put(String key, float value) {
		// Keys are not merged: putting the same key twice leaves two entries in the list.
		entries.push(new Entry(key, value));
		return this;
	}
}
