/*
 * Fixes ObjectProperty's value type to Boolean, converted through ValueType.BOOLEAN; subclasses
 * still supply get and set.
 */
package app.config.serial.schema.field.typed;

import app.config.serial.schema.ValueType;

public abstract class BooleanProperty<T> extends ObjectProperty<T, Boolean> {
	public BooleanProperty(String name) {
		super(name, ValueType.BOOLEAN);
	}
}
