/*
 * Holds the fixed row number that ValueTable uses to find an entry.
 */
package app.config.values.entries;

/**
 * A row of the tunable value table, found by its position in it.
 */
public abstract class ValueEntry {
	public final int index;
	
	public ValueEntry(int index) {
		this.index=index;
	}
}
