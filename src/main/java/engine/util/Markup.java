/*
 * Produces colour markup from a libGDX Color, whose toString gives RRGGBBAA hex; the closing []
 * pops back to the previous colour.
 */
package engine.util;

import com.badlogic.gdx.graphics.Color;

/**
 * Builds libGDX font markup (BitmapFont markup must be enabled on the font to show the colours).
 */
public class Markup {

	/**
	 * Wraps text in a colour tag, e.g. "[#29b2ceff]Time: []".
	 */
	public static String colorize (Color color, String text) {
		return "[#" + color.toString() + "]" + text + "[]";
	}
}
