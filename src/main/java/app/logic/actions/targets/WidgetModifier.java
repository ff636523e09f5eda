/*
 * One reusable change, applied to any widget passed in.
 */
package app.logic.actions.targets;

import app.ui.widget.Widget;

/**
 * One change made to a widget (a colour, an alpha, a flag).
 */
public abstract class WidgetModifier {

	public abstract void apply(Widget target);
}
