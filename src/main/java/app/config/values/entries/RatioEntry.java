/*
 * A ValueEntry read as a float that also has a label.
 */
package app.config.values.entries;

/**
 * A row holding a float value, whose name is also used.
 */
public class RatioEntry extends ValueEntry {
	public RatioEntry(int index) {
		super(index);
	}
}
