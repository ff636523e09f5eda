/*
 * A float whose changes go through the fingerprint check in ValueBase. floatDescriptor is the
 * shared schema used to save and load it.
 */
package app.config.value;

import app.config.serial.schema.Schema;

public class FloatValue extends ValueBase<Float> {
	public static final Schema<FloatValue> floatDescriptor=
		new FloatValueDescriptor(FloatValue.class);
	
	public FloatValue() {
		super(0f);
	}
	
	public void decrease(float n) {
		// Goes through setValue, so a fingerprint mismatch stops the change and exits the game.
		setValue(this.value-n);
	}
	
	public void increase(float n) {
		setValue(this.value+n);
	}
	
	public FloatValue(float n) {
		super(n);
	}
}
