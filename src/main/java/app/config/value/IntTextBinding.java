/*
 * Exposes IntValue's text copy as a string property, saved under "oldValue". set bypasses
 * setValue, so the fingerprint is left unchanged.
 */
package app.config.value;

import app.config.serial.schema.field.typed.StringProperty;

public class IntTextBinding extends StringProperty<IntValue> {
	public final IntValueDescriptor owner;
	
	public IntTextBinding(IntValueDescriptor o, String s) {
		super(s);
		this.owner=o;
	}
	
	@Override
	public String get(
		final IntValue config
	) {
		return config.text;
	}
	
	@Override
	public void set(
		final IntValue config,
		final String v
	) {
		config.text = v;
	}
}
