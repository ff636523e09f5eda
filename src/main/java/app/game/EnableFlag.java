package app.game;

import app.logic.actions.targets.WidgetModifier;
import app.ui.widget.Widget;

/**
 * Despite the class name, this turns vertical flip on for the widget.
 */
public final class EnableFlag extends WidgetModifier {

	@Override
	public void apply(Widget target) {
		target.setFlipY(true);
	}
}
