/*
 * Lets a container collect Toggleable parts and switch them on and off with itself.
 */
package app.ui.control;

import app.util.Toggleable;

/**
 * Something parts can attach to; it calls their onEnable / onDisable when it is shown or hidden.
 */
public interface Attachable {

	void add(Toggleable part);
}
