/*
 * Holds the screen configuration and picks from it the ratio the layout uses.
 */
package app.display.ratio;

import app.debug.DefaultScreenConfig;
import app.game.GameCore;
import engine.display.screen.ScreenConfig;

/**
 * The screen shape the game runs with: the configured one when fixed, else the known shape
 * closest to the measured ratio.
 */
public final class ScreenInfo {

	/**
	 * Built when the class loads, with a DefaultScreenConfig; DisplayMetrics also reads its
	 * config.
	 */
	public static final ScreenInfo instance = new ScreenInfo(new DefaultScreenConfig());

	public final ScreenConfig config;

	public ScreenInfo(ScreenConfig config) {
		this.config = config;
	}

	public ScreenRatio getRatio() {
		// Evaluated on each call, so a changed GameCore.screenRatio is picked up whenever the
		// ratio is not fixed.
		return config.isFixedRatio() ? config.getRatio() : ScreenRatio.nearest(GameCore.screenRatio);
	}
}
