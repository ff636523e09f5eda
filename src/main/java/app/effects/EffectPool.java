/*
 * Keeps a list of span directors and applies each one per update call, in the order they were
 * added.
 */
package app.effects;

import app.fonts.SpanDirector;

import java.util.ArrayList;

/**
 * The directors applied once a frame (GameCore.effectPool): label font spans and the value
 * counters while they run. The game loop calls update after the scene passes.
 */
public class EffectPool {
	/**
	 * A director added twice stays in the list twice and is applied twice per update. remove takes
	 * out one occurrence and reports whether it found one.
	 */
	public final ArrayList<SpanDirector> directors = new ArrayList<>();

	public void add(SpanDirector director) {
		directors.add(director);
	}

	public boolean remove(SpanDirector director) {
		return directors.remove(director);
	}

	public void update() {
		// A copy, so directors may leave the pool while it is applied.
		for (SpanDirector director : directors.toArray(new SpanDirector[0])) {
			director.apply();
		}
	}
}
