/*
 * Callback that receives one float progress value per call.
 */
package app.event.callback.progress;

/**
 * Receives the eased progress (0 to 1) of a tween each frame (SceneNode.animateProgress).
 */
public interface ProgressCallback {

	void onProgress(float progress);
}
