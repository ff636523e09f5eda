/*
 * TargetGroup typed to Label widgets, adding no members of its own.
 */
package app.game;

import app.logic.actions.targets.TargetGroup;
import app.ui.widget.Label;

public final class LabelGroup extends TargetGroup<Label> {
}
