/*
 * A mutable holder with no change notification; readers poll value.
 */
package engine.util.observable;

/**
 * A value shared by reference: whoever holds this box sees every change to value.
 */
public class Observable<T> {
	public T value;
	
	public Observable(T value) {
		this.value=value;
	}
}
