/*
 * Widget modifier that sets a widget's target color to Strings.mutedColor.
 */
package app.game;

import app.logic.actions.targets.WidgetModifier;
import app.ui.widget.Widget;

public final class SetMutedColor extends WidgetModifier {

	@Override
	public void apply(Widget target) {
		target.setTargetColor(Strings.mutedColor);
	}
}
