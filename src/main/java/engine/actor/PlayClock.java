/*
 * Accumulates play time in a scene component that is updated each frame, with pause and resume
 * deciding whether frames are counted.
 */
package engine.actor;

import app.scene.SceneComponent;
import app.game.Engine;
import app.util.Clock;

/**
 * Counts the seconds a level has been played: count grows by scaled frame time while resumed.
 */
public class PlayClock extends SceneComponent<PlayClock> {
	public float count;
	public boolean running;

	/**
	 * Stores the count as given, with no clamp, for example when restoring a saved play time.
	 */
	public void setCount (float count) {
		this.count = count;
	}

	public void pause () {
		running = false;
	}

	public void resume () {
		running = true;
	}

	@Override
	public void onUpdate () {
		if (running) {
			count += Engine.getDelta(Clock.TimeScaleMode.scaled);
		}
	}
}
