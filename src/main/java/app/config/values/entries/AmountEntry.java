/*
 * A ValueEntry that ValueTable reads as a float.
 */
package app.config.values.entries;

/**
 * A row holding a float value.
 */
public class AmountEntry extends ValueEntry {
	public AmountEntry(int index) {
		super(index);
	}
}
