/*
 * Exposes FloatValue's text copy as a string property, saved under "oldValue" by
 * FloatValueDescriptor. set bypasses setValue, so the fingerprint is not refreshed.
 */
package app.config.value;

import app.config.serial.schema.field.typed.StringProperty;

public class FloatTextBinding extends StringProperty<FloatValue> {
	public final FloatValueDescriptor owner;
	
	public FloatTextBinding(FloatValueDescriptor o, String s) {
		super(s);
		this.owner=o;
	}
	
	@Override
	public String get(
		final FloatValue config
	) {
		return config.text;
	}
	
	@Override
	public void set(
		final FloatValue config,
		final String v
	) {
		config.text = v;
	}
}
