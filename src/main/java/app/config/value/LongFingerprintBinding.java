/*
 * Exposes LongValue's fingerprint as a string property so it is saved and loaded with the value.
 * set writes the field without checking it.
 */
package app.config.value;

import app.config.serial.schema.field.typed.StringProperty;

public class LongFingerprintBinding extends StringProperty<LongValue> {
	public final LongValueDescriptor owner;
	
	public LongFingerprintBinding(LongValueDescriptor o, String s) {
		super(s);
		this.owner=o;
	}
	
	@Override
	public String get(
		final LongValue config
	) {
		return config.fingerprint;
	}
	
	@Override
	public void set(
		final LongValue config,
		final String v
	) {
		config.fingerprint = v;
	}
}
