/*
 * Exposes LongValue's text copy as a string property, saved under "oldValue". set bypasses
 * setValue, so the fingerprint is not recomputed.
 */
package app.config.value;

import app.config.serial.schema.field.typed.StringProperty;

public class LongTextBinding extends StringProperty<LongValue> {
	public final LongValueDescriptor owner;
	
	public LongTextBinding(LongValueDescriptor o, String s) {
		super(s);
		this.owner=o;
	}
	
	@Override
	public String get(
		final LongValue config
	) {
		return config.text;
	}
	
	@Override
	public void set(
		final LongValue config,
		final String v
	) {
		config.text = v;
	}
}
