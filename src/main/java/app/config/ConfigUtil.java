package app.config;

import app.game.GameCore;
import game.Game;

public class ConfigUtil extends Game {
	public static final void logMessage(final String label, final String message) {
		GameCore.putLocalized(label, message);
	}
	
	/**
	 * Reads the stored text for this key, with "{}" as the default.
	 */
	public static final String fillBraces(final String message) {
		return GameCore.getLocalized(message, "{}");
	}
}
