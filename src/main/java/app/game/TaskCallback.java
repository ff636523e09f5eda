/*
 * Lets a Task be passed wherever the dialog Callback type is expected, such as
 * Platform.services.showRewardedVideo.
 */
package app.game;

import engine.dialog.Callback;
import engine.event.handler.Task;

/**
 * Runs its task when the platform reports the rewarded video watched.
 */
public final class TaskCallback implements Callback {

	public final Task task;

	public TaskCallback(Task task) {
		this.task = task;
	}

	@Override
	public void onResult(boolean watched) {
		// On false nothing runs; the callback keeps no state, so the same instance can be handed
		// over again.
		if (watched) {
			task.execute();
		}
	}
}
