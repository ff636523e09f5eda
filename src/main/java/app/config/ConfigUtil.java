/*
 * Wraps GameCore's text storage. A missing name loads as "{}", so parsing then gets an empty
 * object.
 */
package app.config;

import app.game.GameCore;
import game.Game;

public class ConfigUtil extends Game {
	public static final void storeText(final String name, final String text) {
		GameCore.putStoredText(name, text);
	}
	
	public static final String loadText(final String name) {
		return GameCore.getStoredText(name, "{}");
	}
}
