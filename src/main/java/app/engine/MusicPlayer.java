/*
 * Keeps at most one background track and plays one-shot effects, loading both through the Assets
 * caches. Volumes are read from GameCore.saveData.config at the moment of each call.
 */
package app.engine;

import app.game.GameCore;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/**
 * Plays the background track (an "episode", looped at the saved music volume) and the effects
 * sent through the hub (at the saved sound volume). GameSettings.musicPlayer holds it.
 */
public final class MusicPlayer {

	/**
	 * The track chosen by the last playEpisode call, or null when that name had no file.
	 */
	private Music current;

	/** Plays the effect of that id once; skipped when there is none. */
	public void play(String id) {
		Sound sound = Assets.getSound(id);
		// Assets caches missing sounds as null, so an unknown id is skipped without error.
		if (sound != null) {
			sound.play(GameCore.saveData.config.soundVolume);
		}
	}

	/** Switches the background track to the one named and plays it looped from its start. */
	public void playEpisode(String name) {
		Music next = Assets.getMusic(name);
		// A request for the track already playing does not stop it first; a different track stops
		// before the switch.
		if (current != null && current != next) {
			current.stop();
		}
		current = next;
		if (current != null) {
			current.setLooping(true);
			// Applied on every switch, so a volume set earlier through setVolume does not carry
			// over to the new track.
			current.setVolume(GameCore.saveData.config.musicVolume);
			current.play();
		}
	}

	/**
	 * Changes only the current track, not the saved music volume, which the next playEpisode
	 * applies again.
	 */
	public void setVolume(float volume) {
		if (current != null) {
			current.setVolume(volume);
		}
	}

	public void pause() {
		if (current != null) {
			current.pause();
		}
	}
}
