/*
 * Holds fixed-timestep settings: three 30-sample timers, at most 12 steps, and a frame time of
 * 1000/60, about 16.67; the three hooks do nothing here.
 */
package app.loop;

import game.Game;

/**
 * A standard fixed timestep.
 */
public class LoopConfig extends Game {

	public Averager logicTimer = new Averager( 30);
	public Averager renderTimer = new Averager( 30);
	public FrameTimer inputTimer = new FrameTimer(30);

	public int maxSteps = 12;

	public float frameTime = 1000f / 60;

	public void onInit() {

	}

	public void onUpdate() {

	}

	public void onRender() {

	}
}
