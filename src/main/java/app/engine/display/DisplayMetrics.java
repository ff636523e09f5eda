/*
 * Derives the desktop screen ratio and scaled world widths from the screen configuration and
 * GameCore.screenScale.
 */
package app.engine.display;

import app.display.ratio.ScreenInfo;
import app.game.GameCore;
import com.badlogic.gdx.Gdx;

/**
 * Screen measures on the desktop, where the window may stand for a fixed device shape.
 */
public final class DisplayMetrics {

	private DisplayMetrics() {
	}

	/** Height over width: the configured shape when fixed, else the window's. */
	public static float desktopRatio() {
		// A fixed configuration wins even when the window is resized to another shape.
		if (ScreenInfo.instance.config.isFixedRatio()) {
			return ScreenInfo.instance.config.getRatio().ratio();
		}
		// The cast makes the division floating point: 1920 high by 1080 wide gives 1.777 rather
		// than 1.
		return (float) Gdx.graphics.getHeight() / Gdx.graphics.getWidth();
	}

	/** The world width seen once the layout is scaled down by screenScale: 720 at 0.75 gives 960. */
	public static float scaledWidth(float width) {
		return width / GameCore.screenScale;
	}
}
