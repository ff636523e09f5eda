package app.data.prefs.keys;

import app.config.values.entries.CountEntry;

public class ColorKey extends CountEntry {
	public ColorKey(int index) {
		super(index);
	}
}
