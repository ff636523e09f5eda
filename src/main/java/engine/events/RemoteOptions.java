/*
 * Subclasses must implement onLog, which receives a key-value context, while both option getters
 * ignore the name and return Maybe.absent.
 */
package engine.events;

import app.collections.EntryMap;
import app.util.option.Maybe;

/**
 * Desktop stand-in for the remote options and the log hook: no remote options exist on the
 * desktop, so every option comes back absent and callers use their defaults.
 */
public abstract class RemoteOptions {

	public abstract void onLog(EntryMap<String, String> context);

	public Maybe<Float> getFloatOption(String name) {
		return Maybe.absent();
	}

	public Maybe<Integer> getIntOption(String name) {
		return Maybe.absent();
	}
}
