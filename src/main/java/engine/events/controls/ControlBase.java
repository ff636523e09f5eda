/*
 * Builds toggle buttons on a screen's root. Each press changes the shared Observable, rewrites the
 * button's own label, then calls onOptionChanged so a subclass can react. Because the box is
 * shared by reference, every other holder sees the new value.
 */
package engine.events.controls;

import app.scene.ui.Button;
import app.ui.widget.Label;
import engine.event.handler.Task;
import engine.ui.screen.BaseScreen;
import engine.util.observable.Observable;

/**
 * A screen of option buttons, each showing an Observable's value and changing it when pressed.
 */
public class ControlBase<T extends ControlBase<T>> extends BaseScreen<T> {
	public static final String OPTION_IMAGE="shopPieceButton";
	
	/**
	 * Called after a button changed its value.
	 */
	public void onOptionChanged() {
	}
	
	/**
	 * A button showing "name: value" that flips the value when pressed.
	 */
	public static Button createOption(final ControlBase<?> ctl, final String name, final Observable<Boolean> value) {
		// A one-slot array lets the Task, which is created before the label exists, reach the
		// label assigned below.
		final Label[] caption=new Label[1];
		final Button button=ctl.root.addButton(OPTION_IMAGE, new Task() {
			@Override
			public void execute() {
				value.value=!value.value;
				caption[0].setLabelText(name+": "+value.value);
				ctl.onOptionChanged();
			}
		}, ctl);
		caption[0]=button.addLabel(name+": "+value.value);
		return button;
	}
	
	/**
	 * A button showing "EnumName: constant" that moves to the next one (wrapping) when pressed.
	 */
	public static <E extends Enum<E>> Button createOption(final ControlBase<?> ctl, final E[] values, final Observable<E> value) {
		final String name=values[0].getDeclaringClass().getSimpleName();
		final Label[] caption=new Label[1];
		final Button button=ctl.root.addButton(OPTION_IMAGE, new Task() {
			@Override
			public void execute() {
				// A null value starts at the first constant; otherwise the ordinal wraps, so
				// ordinal 2 of 3 constants goes to 0. values must be the enum's full values()
				// array in order, since ordinals index into it.
				final int next=value.value==null? 0 : (value.value.ordinal()+1)%values.length;
				value.value=values[next];
				caption[0].setLabelText(name+": "+value.value);
				ctl.onOptionChanged();
			}
		}, ctl);
		caption[0]=button.addLabel(name+": "+value.value);
		return button;
	}
}
