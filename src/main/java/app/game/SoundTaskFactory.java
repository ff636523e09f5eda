/*
 * The returned task plays sound id each time it runs, never at creation.
 */
package app.game;

import app.logic.actions.ActionFactory;
import engine.event.handler.Task;

/**
 * Makes a task that plays the sound of the given id at the saved volume.
 */
public final class SoundTaskFactory implements ActionFactory<String> {

	@Override
	public Task create(String id) {
		return () -> GameCore.playSound(id);
	}
}
