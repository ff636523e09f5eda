/*
 * Holds a replaceable font. Readers see a new font only when they call getFont again, as
 * LabelSpanDirector does on each apply.
 */
package app.fonts.source;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * A font source: labels made from it take its font, and follow it when its font field is replaced.
 */
public class Listener {
	public BitmapFont font;

	public Listener(BitmapFont font) {
		this.font = font;
	}

	public BitmapFont getFont() {
		return font;
	}
}
