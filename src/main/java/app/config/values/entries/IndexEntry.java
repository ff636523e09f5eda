/*
 * A ValueEntry that ValueTable reads as an int.
 */
package app.config.values.entries;

/**
 * A row holding an int value.
 */
public class IndexEntry extends ValueEntry {
	public IndexEntry(int index) {
		super(index);
	}
}
