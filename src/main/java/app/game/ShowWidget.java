/*
 * Widget modifier that sets the target's visible flag when applied.
 */
package app.game;

import app.logic.actions.targets.WidgetModifier;
import app.ui.widget.Widget;

/**
 * Shows the widget.
 */
public final class ShowWidget extends WidgetModifier {

	@Override
	public void apply(Widget target) {
		target.setVisibleFlag(true);
	}
}
