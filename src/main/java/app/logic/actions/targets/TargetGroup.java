/*
 * Collects widgets of one type in a PrintList and runs a single WidgetModifier over all of them.
 */
package app.logic.actions.targets;

import app.collections.PrintList;
import app.ui.widget.Widget;

/**
 * Widgets changed together: a modifier applied to the group is applied to each.
 */
public class TargetGroup<T extends Widget> {

	public final PrintList<T> targets = new PrintList<>();

	public TargetGroup<T> add(T target) {
		// Returns this so adds can be chained.
		targets.push(target);
		return this;
	}

	public void apply(WidgetModifier modifier) {
		// Runs in the list's iteration order; an empty group does nothing.
		for (T target : targets) {
			modifier.apply(target);
		}
	}
}
