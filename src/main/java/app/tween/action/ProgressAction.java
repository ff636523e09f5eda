/*
 * Hands each frame's progress, already eased by the owning animation, to a callback, so any value
 * can be driven over time without a node property.
 */
package app.tween.action;

import app.event.callback.progress.ProgressCallback;
import app.tween.TweenAction;
import game.ScreenHolder;

/** Hands the eased progress to a callback each frame. */
public class ProgressAction extends TweenAction {
	public ProgressCallback callback;

	public ProgressAction setup(ScreenHolder target, ProgressCallback callback) {
		this.target = target;
		this.callback = callback;
		return this;
	}

	@Override
	public void update(float progress) {
		callback.onProgress(progress);
	}
}
