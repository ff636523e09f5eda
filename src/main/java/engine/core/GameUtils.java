/*
 * Stateless helpers that read the scene config and the graphics backend, each returning a default
 * when the scene or the display is absent.
 */
package engine.core;

import com.badlogic.gdx.Gdx;
import app.game.GameSettings;
import game.Game;

/**
 * Small static helpers for the Play screen's layout and its item bar.
 */
public class GameUtils {

	/**
	 * The random item shows on the Play screen only while the player holds one (saved stageH).
	 */
	public static boolean isRandomItemAvailable () {
		return Game.scene != null && Game.scene.config != null && Game.scene.config.stageH.getValueChecked() > 0;
	}

	/**
	 * The device's top safe-area inset (a notch), in world units; 0 without a display.
	 */
	public static float getTopInset () {
		if (Gdx.graphics == null || Gdx.graphics.getHeight() <= 0) return 0f;
		// Scales pixels to world units: a 90 px inset on a 1920 px screen with worldHeight 1280
		// gives 60.
		return Gdx.graphics.getSafeInsetTop() * GameSettings.worldHeight / Gdx.graphics.getHeight();
	}

	/**
	 * Position of slot index in a row stepped by spacing, counted from origin: (index - origin) * spacing.
	 */
	public static float indexOffset (int index, float spacing, int origin) {
		// Example: index 3, origin 1 and spacing 50 give 100; indices below origin give negative
		// offsets.
		return (index - origin) * spacing;
	}

	public static float clamp (float value, float min, float max) {
		// A NaN value fails both tests and is returned unchanged.
		return value < min ? min : (value > max ? max : value);
	}
}
