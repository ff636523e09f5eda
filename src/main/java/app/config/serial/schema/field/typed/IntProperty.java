/*
 * Fixes ObjectProperty's value type to Integer, converted through ValueType.INT; subclasses still
 * supply get and set.
 */
package app.config.serial.schema.field.typed;

import app.config.serial.schema.ValueType;

public abstract class IntProperty<T> extends ObjectProperty<T, Integer> {
	public IntProperty(String name) {
		super(name, ValueType.INT);
	}
}
