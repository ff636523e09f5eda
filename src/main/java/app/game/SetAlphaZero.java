/*
 * Widget modifier that sets a widget's target alpha to 0, fully transparent.
 */
package app.game;

import app.logic.actions.targets.WidgetModifier;
import app.ui.widget.Widget;

public final class SetAlphaZero extends WidgetModifier {

	@Override
	public void apply(Widget target) {
		target.setTargetAlpha(0);
	}
}
