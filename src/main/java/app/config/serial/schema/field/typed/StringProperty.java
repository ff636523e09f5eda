/*
 * Fixes ObjectProperty's value type to String, converted through ValueType.STRING; subclasses
 * still supply get and set.
 */
package app.config.serial.schema.field.typed;

import app.config.serial.schema.ValueType;

public abstract class StringProperty<T> extends ObjectProperty<T, String> {
	public StringProperty(String name) {
		super(name, ValueType.STRING);
	}
}
