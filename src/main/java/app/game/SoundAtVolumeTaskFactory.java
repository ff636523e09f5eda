/*
 * The returned task plays sound id at share volume each time it runs, never at creation.
 */
package app.game;

import app.logic.actions.BiActionFactory;
import engine.event.handler.Task;

/**
 * Makes a task that plays the sound of the given id at the given share of the saved volume.
 */
public final class SoundAtVolumeTaskFactory implements BiActionFactory<String, Float> {

	@Override
	public Task create(String id, Float volume) {
		return () -> GameCore.playSoundAt(id, volume);
	}
}
