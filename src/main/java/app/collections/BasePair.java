/*
 * Mutable holder for two values of independent types, stored in public fields.
 */
package app.collections;

public class BasePair<T1, T2> {

	public T1 first;
	public T2 second;

	public BasePair() { }

	public BasePair( T1 first, T2 second) {
		this.first = first;
		this.second = second;
	}
}
