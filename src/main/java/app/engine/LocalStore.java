/*
 * Reads and writes string values through one libGDX Preferences store, opened on first use.
 */
package app.engine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Text saved on this device under a key, kept in libGDX Preferences.
 */
public class LocalStore {
	public static final String NAME="local_store";
	private static Preferences preferences;
	
	private static Preferences preferences() {
		if(preferences==null) {
			// Opened on first use, so Gdx.app must exist by then; later calls reuse the same
			// store.
			preferences=Gdx.app.getPreferences(NAME);
		}
		return preferences;
	}
	
	public static String get(String key, String fallback) {
		return preferences().getString(key, fallback);
	}
	
	/**
	 * Written to disk at once.
	 */
	public static void put(String key, String value) {
		preferences().putString(key, value);
		// Each put costs a disk write, so a caller storing many keys writes the file once per key.
		preferences().flush();
	}
}
