/*
 * Plays a list of actions in turn under one Animation. The base class loops one step of
 * stepDuration; at the end of each step the next action becomes current and begins, and after the
 * last it wraps to the first.
 */
package app.tween.core;

import app.tween.TweenAction;
import game.ScreenHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs its actions one after another, each for the same step duration, and starts again from the
 * first after the last.
 */
public class AnimationSequence<T extends AnimationSequence> extends Animation<T> {
	public List<TweenAction> actions = new ArrayList<>();
	public int index;

	public T setup(ScreenHolder owner, List<TweenAction> actions, float stepDuration) {
		this.actions = actions;
		this.index = 0;
		// Passing loop as true makes the base finishCycle only reset the time. An empty list
		// leaves action null, so apply does nothing.
		return setup(owner, actions.isEmpty() ? null : actions.get(0), stepDuration, true);
	}

	@Override
	public void finishCycle() {
		super.finishCycle();
		if (!actions.isEmpty()) {
			// With three actions the index runs 0, 1, 2, 0. The base update begins only the first
			// action, so each later one is begun here.
			index = (index + 1) % actions.size();
			action = actions.get(index);
			action.begin();
		}
	}
}
