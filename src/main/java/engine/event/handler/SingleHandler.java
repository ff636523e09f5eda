/*
 * The returned Task keeps the input passed to handlerFor, and each execute calls onSelect again
 * with that same input.
 */
package engine.event.handler;

/**
 * Handles one value at a time. handlerFor binds a value into a Task, so a node's click can run
 * onSelect with it.
 */
public abstract class SingleHandler<T> {

	public abstract void onSelect(T input);

	public Task handlerFor(final T input) {
		return new Task() {
			@Override
			public void execute() {
				onSelect(input);
			}
		};
	}
}
