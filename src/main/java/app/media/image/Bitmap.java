/*
 * Holds a libGDX Pixmap and reports its size; the pixmap is kept by reference, not copied.
 */
package app.media.image;

import com.badlogic.gdx.graphics.Pixmap;

/**
 * An image loaded into memory (pixels, not a texture).
 */
public final class Bitmap {

	public final Pixmap pixmap;

	public Bitmap(Pixmap pixmap) {
		this.pixmap = pixmap;
	}

	public int getWidth() {
		return pixmap.getWidth();
	}

	public int getHeight() {
		return pixmap.getHeight();
	}
}
