/*
 * Returns a stable per-install id. The first call makes a random UUID and stores it in
 * preferences; every later call reads the stored value back.
 */
package app.gfx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import java.util.UUID;

/**
 * This machine's device id: made once, then kept in the libGDX preferences.
 */
public final class DeviceInfo {

	private static final String PREFERENCES = "device";
	private static final String KEY = "id";

	private DeviceInfo() {
	}

	public static String id() {
		Preferences preferences = Gdx.app.getPreferences(PREFERENCES);
		String id = preferences.getString(KEY, "");
		if (id.isEmpty()) {
			id = UUID.randomUUID().toString();
			preferences.putString(KEY, id);
			// flush writes the new id out now, so a later run reads it instead of making another.
			preferences.flush();
		}
		return id;
	}
}
