/*
 * Widget modifier that clears the target's visible flag when applied.
 */
package app.game;

import app.logic.actions.targets.WidgetModifier;
import app.ui.widget.Widget;

/**
 * Hides the widget.
 */
public final class HideWidget extends WidgetModifier {

	@Override
	public void apply(Widget target) {
		target.setVisibleFlag(false);
	}
}
