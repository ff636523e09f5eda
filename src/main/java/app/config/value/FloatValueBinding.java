/*
 * Exposes FloatValue's value as a float property under the key it is given. set assigns the field
 * directly, so a loaded value is checked only later, against the loaded fingerprint.
 */
package app.config.value;

import app.config.serial.schema.field.typed.FloatProperty;

public class FloatValueBinding extends FloatProperty<FloatValue> {
	public final FloatValueDescriptor owner;
	
	public FloatValueBinding(FloatValueDescriptor o, String s) {
		super(s);
		this.owner=o;
	}
	
	@Override
	public Float get(
		final FloatValue config
	) {
		return config.value;
	}
	
	@Override
	public void set(
		final FloatValue config,
		final Float v
	) {
		config.value = v;
	}
}
