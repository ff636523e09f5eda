/*
 * A FloatKey is an AmountEntry, so ValueTable reads it as a float.
 */
package app.data.prefs.keys;

import app.config.values.entries.AmountEntry;

public class FloatKey extends AmountEntry {
	public FloatKey(int index) {
		super(index);
	}
}
