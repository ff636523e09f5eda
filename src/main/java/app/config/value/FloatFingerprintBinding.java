/*
 * Exposes FloatValue's fingerprint as a string property so it is saved and loaded with the value.
 * set writes the field directly, without recomputing or checking it.
 */
package app.config.value;

import app.config.serial.schema.field.typed.StringProperty;

public class FloatFingerprintBinding extends StringProperty<FloatValue> {
	public final FloatValueDescriptor owner;
	
	public FloatFingerprintBinding(FloatValueDescriptor o, String s) {
		super(s);
		this.owner=o;
	}
	
	@Override
	public String get(
		final FloatValue config
	) {
		return config.fingerprint;
	}
	
	@Override
	public void set(
		final FloatValue config,
		final String v
	) {
		config.fingerprint = v;
	}
}
