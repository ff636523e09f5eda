/*
 * Abstract supplier of a BitmapFont, left to subclasses to provide.
 */
package app.content.source;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Hands out the font labels draw with by default.
 */
public abstract class FontSource {

	public abstract BitmapFont getFont();
}
