/*
 * Exposes IntValue's fingerprint as a string property so it persists with the value. set stores
 * the loaded text as-is, with no recomputation.
 */
package app.config.value;

import app.config.serial.schema.field.typed.StringProperty;

public class IntFingerprintBinding extends StringProperty<IntValue> {
	public final IntValueDescriptor owner;
	
	public IntFingerprintBinding(IntValueDescriptor o, String s) {
		super(s);
		this.owner=o;
	}
	
	@Override
	public String get(
		final IntValue config
	) {
		return config.fingerprint;
	}
	
	@Override
	public void set(
		final IntValue config,
		final String v
	) {
		config.fingerprint = v;
	}
}
