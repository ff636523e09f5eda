/*
 * Turns two values into a Task that can be kept and run later.
 */
package app.logic.actions;

import engine.event.handler.Task;

/**
 * Makes a task for two values (e.g. a sound and its volume).
 */
public interface BiActionFactory<A, B> {

	Task create(A first, B second);
}
