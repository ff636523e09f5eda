/*
 * Single-method callback, usable as a lambda, as Listener.create shows.
 */
package engine.event.handler;

/**
 * A piece of work run later, by a button, a timer or a hub.
 */
public interface Task {

	void execute();
}
