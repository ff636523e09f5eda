package app.collections;

/**
 * Essentially exists as a shorthand for {@link BasePair} where both values are the same type.
 */
public class Pair<T> extends BasePair<T, T> {

	public Pair() { }

	/**
	 * Null parts print as null, e.g. "a - null".
	 */
	@Override
	public String toString() { return first + " - " + second; }

	public Pair( T first, T second) {
		super( first, second);
	}
}
