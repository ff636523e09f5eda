/*
 * Exposes IntValue's value as an integer property under the given key. set assigns the field
 * directly, so verification waits for a later checked access.
 */
package app.config.value;

import app.config.serial.schema.field.typed.IntProperty;

public class IntValueBinding extends IntProperty<IntValue> {
	public final IntValueDescriptor owner;
	
	public IntValueBinding(IntValueDescriptor o, String s) {
		super(s);
		this.owner=o;
	}
	
	@Override
	public Integer get(
		final IntValue config
	) {
		return config.value;
	}
	
	@Override
	public void set(
		final IntValue config,
		final Integer v
	) {
		config.value = v;
	}
}
