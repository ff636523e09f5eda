/*
 * Holds an optional value and a present flag, so absence is explicit rather than a bare null.
 */
package app.util.option;

/**
 * A value that may be absent (present is false, value null).
 */
public final class Maybe<T> {

	/**
	 * One shared absent instance, cast to any T by absent(), since it holds no value.
	 */
	private static final Maybe<?> ABSENT = new Maybe<>(false, null);

	public final boolean present;
	public final T value;

	private Maybe(boolean present, T value) {
		this.present = present;
		this.value = value;
	}

	public static <T> Maybe<T> of(T value) {
		// of(null) is present with a null value, which differs from absent().
		return new Maybe<>(true, value);
	}

	@SuppressWarnings("unchecked")
	public static <T> Maybe<T> absent() {
		return (Maybe<T>) ABSENT;
	}
}
