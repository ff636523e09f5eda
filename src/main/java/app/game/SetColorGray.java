/*
 * Widget modifier that sets the target color to a light opaque gray, with each RGB channel at
 * 0.875.
 */
package app.game;

import app.logic.actions.targets.WidgetModifier;
import app.ui.widget.Widget;
import com.badlogic.gdx.graphics.Color;

public final class SetColorGray extends WidgetModifier {

	@Override
	public void apply(Widget target) {
		target.setTargetColor(new Color(0.875f, 0.875f, 0.875f, 1));
	}
}
