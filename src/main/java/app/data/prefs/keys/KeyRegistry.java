/*
 * Hands out typed keys numbered from one shared counter. A key's index is therefore its creation
 * position across all key types.
 */
package app.data.prefs.keys;

/**
 * Numbers the keys in creation order; the number is the key's row in the value table.
 */
public class KeyRegistry {
	/**
	 * The next index to give; the first key made gets 0 and leaves this at 1.
	 */
	public int count;
	
	public StringKey newStringKey() {
		return new StringKey(this.count++);
	}
	
	public FloatKey newFloatKey() {
		return new FloatKey(this.count++);
	}
	
	public IntKey newIntKey() {
		return new IntKey(this.count++);
	}
	
	public RatioKey newRatioKey() {
		return new RatioKey(this.count++);
	}
	
	public CountKey newCountKey() {
		return new CountKey(this.count++);
	}
}
