/*
 * Drives one TweenAction through time. Each frame, update reads the frame delta for its time-scale
 * mode and counts down the delay, calling the action's begin once the delay is over. It then turns
 * the elapsed time into progress, eases it and passes it to the action. At progress 1, finishCycle
 * either rewinds the time for a loop or stops the animation, leaves the node's effects, runs the
 * completion task and can destroy the node. The fluent setters return T, so subclasses can chain
 * their own methods.
 */
package app.tween.core;

import app.game.Engine;
import app.tween.TweenAction;
import app.tween.ease.Easing;
import app.util.Clock;
import engine.event.handler.Task;
import game.ScreenHolder;

/**
 * A timed tween on a node: after its delay it runs its action from progress 0 to 1 over the
 * duration, then runs its completion task. setup registers it in the owner node's effects, which
 * SceneNode.updateEffects steps once a frame; a finished animation leaves that list unless
 * retained (so it can be restarted later).
 */
public class Animation<T extends Animation> {
	public ScreenHolder owner;
	public TweenAction action;
	public float duration;
	public float delay;
	/**
	 * Delay still to wait in the current run; start and delay reset it, and update counts it down.
	 */
	public float remainingDelay;
	/**
	 * Seconds of tween time in the current cycle; progress is time divided by duration.
	 */
	public float time;
	public Easing easing;
	public boolean loop;
	/** True once the action has begun (after the delay); false while waiting. */
	public boolean ready;
	public boolean running;
	public boolean retained;
	public boolean removeOwner;
	public Task completeTask;
	public Clock.TimeScaleMode timeScaleMode = Clock.TimeScaleMode.scaled;

	public T setup(ScreenHolder owner, TweenAction action, float duration, boolean loop) {
		this.owner = owner;
		this.action = action;
		this.duration = duration;
		this.loop = loop;
		// setup starts the animation at once; setManualStart, called after it, holds it until
		// start is called again.
		start();
		return (T) this;
	}

	public T ease(Easing easing) {
		this.easing = easing;
		return (T) this;
	}

	public T delay(float delay) {
		this.delay = delay;
		// Once the action has begun, a new delay is only stored for the next start; the run in
		// progress is not paused.
		if (!ready) {
			remainingDelay = delay;
		}
		return (T) this;
	}

	/** Keeps running while game time is stopped (TimeScale.factor 0). */
	public T useOverrideTimeScale() {
		this.timeScaleMode = Clock.TimeScaleMode.overrideTimeScale;
		return (T) this;
	}

	public T onComplete(Task task) {
		this.completeTask = task;
		return (T) this;
	}

	/** Keeps the animation in its node's effects after it ends, so start can run it again. */
	public T retain() {
		this.retained = true;
		return (T) this;
	}

	/** The animation waits for start() instead of running from setup. */
	public T setManualStart() {
		this.running = false;
		return (T) this;
	}

	/** Destroys the owner node when the animation ends. */
	public T autoRemove() {
		this.removeOwner = true;
		return (T) this;
	}

	/** Runs the animation from the beginning, its delay first. */
	public T start() {
		time = 0.0F;
		remainingDelay = delay;
		ready = false;
		running = true;
		// Back in the owner node's effects if it left them (ended, cancelled or cleared).
		if (owner != null && owner.node != null && !owner.node.effects.items.contains(this)) {
			owner.node.addEffect(this);
		}
		return (T) this;
	}

	public void stop() {
		running = false;
	}

	/** Stops without completing and leaves the node's effects. */
	public void cancel() {
		running = false;
		unregister();
	}

	public final void unregister() {
		if (owner != null && owner.node != null) {
			owner.node.removeEffect(this);
		}
	}

	public boolean isRunning() {
		return running;
	}

	public void update() {
		if (!running) {
			return;
		}
		float delta = Engine.getDelta(timeScaleMode);
		// Example: with a delay of 0.5 and frames of 0.3, the first frame leaves 0.2 and returns.
		// The second frame leaves -0.1, so the tween then advances by 0.1.
		if (remainingDelay > 0.0F) {
			remainingDelay -= delta;
			if (remainingDelay > 0.0F) {
				return;
			}
			// The part of the frame left after the delay counts towards the tween.
			delta = -remainingDelay;
			remainingDelay = 0.0F;
		}
		if (!ready) {
			ready = true;
			if (action != null) {
				action.begin();
			}
		}
		time += delta;
		// A duration of zero or less gives progress 1 on the first frame after the delay, so the
		// action jumps to its end and the animation finishes at once.
		float progress = duration <= 0.0F ? 1.0F : Math.min(time / duration, 1.0F);
		apply(progress);
		// Progress is capped at 1, so overshooting the duration still applies the exact end value
		// before the cycle finishes.
		if (progress >= 1.0F) {
			finishCycle();
		}
	}

	public void apply(float progress) {
		if (action != null) {
			action.update(easing == null ? progress : easing.apply(progress));
		}
	}

	/** At the end of a run: a looping animation starts over, any other one completes. */
	public void finishCycle() {
		if (loop) {
			// A loop restarts at time 0 and drops any overshoot of the frame. It never runs the
			// completion task or unregisters.
			time = 0.0F;
			return;
		}
		running = false;
		if (!retained) {
			// A retained animation stays in the effects list while stopped, so start can run it
			// again without registering it anew.
			unregister();
		}
		// The completion task runs after unregistering and before the owner can be destroyed, so
		// the task still sees the node alive.
		runActions();
		if (removeOwner && owner != null && owner.node != null) {
			owner.node.destroy();
		}
	}

	/** The completion work; subclasses add theirs before calling this. */
	public void runActions() {
		if (completeTask != null) {
			completeTask.execute();
		}
	}
}
