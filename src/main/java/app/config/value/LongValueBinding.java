/*
 * Exposes LongValue's value as a long property under the given key. set assigns directly, so
 * checking happens only on later checked access.
 */
package app.config.value;

import app.config.serial.schema.field.typed.LongProperty;

public class LongValueBinding extends LongProperty<LongValue> {
	public final LongValueDescriptor owner;
	
	public LongValueBinding(LongValueDescriptor o, String s) {
		super(s);
		this.owner=o;
	}
	
	@Override
	public Long get(
		final LongValue config
	) {
		return config.value;
	}
	
	@Override
	public void set(
		final LongValue config,
		final Long v
	) {
		config.value = v;
	}
}
