/*
 * Task whose execute does nothing at all when it runs.
 */
package app.game;

import engine.event.handler.Task;

public final class NoOpCallback implements Task {

	@Override
	public void execute() {
	}
}
