/*
 * Keeps one camera reference, fixed at construction; it does no work of its own.
 */
package app.camera;

import com.badlogic.gdx.graphics.Camera;

/**
 * Holds the camera the stage draws with (GameSettings.cameraController), for projecting nodes.
 */
public final class CameraController {

	public final Camera camera;

	public CameraController(Camera camera) {
		this.camera = camera;
	}
}
