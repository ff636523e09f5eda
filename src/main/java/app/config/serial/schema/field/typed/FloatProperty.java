/*
 * Fixes ObjectProperty's value type to Float, converted through ValueType.FLOAT; subclasses still
 * supply get and set.
 */
package app.config.serial.schema.field.typed;

import app.config.serial.schema.ValueType;

public abstract class FloatProperty<T> extends ObjectProperty<T, Float> {
	public FloatProperty(String name) {
		super(name, ValueType.FLOAT);
	}
}
