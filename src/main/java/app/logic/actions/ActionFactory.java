/*
 * Turns one value into a Task that can be kept and run later.
 */
package app.logic.actions;

import engine.event.handler.Task;

/**
 * Makes a task for one value (e.g. a sound to play later).
 */
public interface ActionFactory<T> {

	Task create(T value);
}
