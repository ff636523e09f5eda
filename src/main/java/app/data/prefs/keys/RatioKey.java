/*
 * A RatioEntry, so ValueTable reads it as a float and gives it a label.
 */
package app.data.prefs.keys;

import app.config.values.entries.RatioEntry;

public class RatioKey extends RatioEntry {
	public RatioKey(int index) {
		super(index);
	}
}
