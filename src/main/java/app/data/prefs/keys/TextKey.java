package app.data.prefs.keys;

import app.config.values.entries.RatioEntry;

public class TextKey extends RatioEntry {
	public TextKey(int index) {
		super(index);
	}
}
