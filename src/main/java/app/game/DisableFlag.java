package app.game;

import app.logic.actions.targets.WidgetModifier;
import app.ui.widget.Widget;

/**
 * Despite the class name, this turns vertical flip off for the widget.
 */
public final class DisableFlag extends WidgetModifier {

	@Override
	public void apply(Widget target) {
		target.setFlipY(false);
	}
}
