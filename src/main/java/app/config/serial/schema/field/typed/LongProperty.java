/*
 * Fixes ObjectProperty's value type to Long, converted through ValueType.LONG; subclasses still
 * supply get and set.
 */
package app.config.serial.schema.field.typed;

import app.config.serial.schema.ValueType;

public abstract class LongProperty<T> extends ObjectProperty<T, Long> {
	public LongProperty(String name) {
		super(name, ValueType.LONG);
	}
}
