/*
 * A ValueEntry that ValueTable reads as a string.
 */
package app.config.values.entries;

/**
 * A row holding a text value.
 */
public class TextEntry extends ValueEntry {
	public TextEntry(int index) {
		super(index);
	}
}
