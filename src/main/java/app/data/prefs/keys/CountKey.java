/*
 * A CountEntry, so ValueTable reads it as an int and gives it a label.
 */
package app.data.prefs.keys;

import app.config.values.entries.CountEntry;

public class CountKey extends CountEntry {
	public CountKey(int index) {
		super(index);
	}
}
