/*
 * Builds a readable label of the form SimpleName#identityHash for a widget.
 */
package app.gfx.render;

import app.ui.widget.Widget;

/**
 * Debug aid (GameSettings.fontRenderer, set only in debug runs): gives each widget's actor a name
 * that the scene2d debug output shows.
 */
public class FontRenderer {

	public String createFor(Widget widget) {
		// The identity hash usually tells apart widgets of the same class.
		return widget.getClass().getSimpleName() + "#" + System.identityHashCode(widget);
	}
}
