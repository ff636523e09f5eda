/*
 * Lets a container switch its parts on and off along with its own visibility.
 */
package app.util;

/**
 * A part switched on and off with the screen (or area) it is attached to.
 */
public interface Toggleable {

	void onEnable();

	void onDisable();
}
