/*
 * A ValueEntry read as an int that also has a label.
 */
package app.config.values.entries;

/**
 * A row holding an int value, whose name is also used.
 */
public class CountEntry extends ValueEntry {
	public CountEntry(int index) {
		super(index);
	}
}
