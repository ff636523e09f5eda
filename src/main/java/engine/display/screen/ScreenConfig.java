/*
 * Queried for the ratio, whether that ratio is fixed, and whether rotation is permitted.
 */
package engine.display.screen;

import app.display.ratio.ScreenRatio;

/**
 * How the screen shape is chosen: a fixed ratio (the desktop window) or the device's own.
 */
public interface ScreenConfig {

	ScreenRatio getRatio();

	boolean isFixedRatio();

	boolean isAllowRotation();
}
