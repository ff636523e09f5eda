/*
 * A StringKey is a TextEntry, so ValueTable reads it as text.
 */
package app.data.prefs.keys;

import app.config.values.entries.TextEntry;

public class StringKey extends TextEntry {
	public StringKey(int index) {
		super(index);
	}
}
