/*
 * An IntKey is an IndexEntry, so ValueTable reads it as an int.
 */
package app.data.prefs.keys;

import app.config.values.entries.IndexEntry;

public class IntKey extends IndexEntry {
	public IntKey(int index) {
		super(index);
	}
}
