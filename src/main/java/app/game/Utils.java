/*
 * Static helpers with no shared state: reflective construction, JSON parsing, null-aware
 * comparison, right padding, and a shortcut to the current camera.
 */
package app.game;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import java.util.Objects;

/**
 * Helpers for the configs and the scene graph: reflection, JSON, padding and the camera.
 */
public final class Utils {

	private Utils() {
	}

	/** A new instance through the no-argument constructor (also of static nested classes). */
	public static <T> T instantiate(Class<T> type) {
		try {
			// setAccessible lets private constructors work. A class with no no-argument
			// constructor (including a non-static inner class, whose constructor takes the outer
			// instance), an abstract class, or a constructor that throws all surface as
			// IllegalStateException.
			java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create " + type.getName(), e);
		}
	}

	public static JsonValue parseJson(String text) {
		// A new reader per call, so calls share no parser state.
		return new JsonReader().parse(text);
	}

	public static boolean differ(String a, String b) {
		// Two nulls count as equal, so differ(null, null) is false and differ(null, "a") is true.
		return !Objects.equals(a, b);
	}

	/** Pads on the right to the width: ("ab", 4, '.') gives "ab..". */
	public static String pad(String text, int width, char fill) {
		StringBuilder builder = new StringBuilder(text);
		// A text already at or past the width comes back unchanged and is never cut.
		while (builder.length() < width) {
			builder.append(fill);
		}
		return builder.toString();
	}

	/** The camera the stage draws with. */
	public static Camera getCamera() {
		// Reads the settings field on every call, so it follows whichever controller is current.
		return GameSettings.cameraController.camera;
	}
}
