/*
 * Subclasses supply both registration steps; neither step has a default body.
 */
package engine.ui.screen;

/**
 * Registers the game's screens with GameSettings.layoutManager: the menu-side screens first, then
 * the ones used in play.
 */
public abstract class ScreenRegistryBase {
	public abstract void registerMainScreens();

	public abstract void registerPlayScreens();
}
