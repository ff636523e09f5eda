/*
 * Widget modifier that sets a widget's target alpha to 1, fully opaque.
 */
package app.game;

import app.logic.actions.targets.WidgetModifier;
import app.ui.widget.Widget;

public final class SetAlphaFull extends WidgetModifier {

	@Override
	public void apply(Widget target) {
		target.setTargetAlpha(1);
	}
}
