package app.game;

import app.logic.actions.targets.WidgetModifier;
import app.ui.widget.Widget;

/**
 * Shows the widget (setFlipY sets its graphic's visibility).
 */
public final class ShowWidget extends WidgetModifier {

	@Override
	public void apply(Widget target) {
		target.setFlipY(true);
	}
}
