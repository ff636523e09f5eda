/*
 * An ObjectProperty for a field holding an Observable that wraps an enum constant: write stores
 * the constant's name, and read looks the name up in enumType and wraps the result.
 */
package app.config.serial.schema.field.bound;

import app.config.serial.schema.ValueType;
import app.config.serial.schema.field.typed.ObjectProperty;
import com.badlogic.gdx.utils.JsonValue;
import engine.util.observable.Observable;

/**
 * A field holding an Observable of an enum, stored as the constant's name.
 */
public abstract class EnumProperty<T, E extends Enum<E>> extends ObjectProperty<T, Observable<E>> {
	public EnumProperty(String name, final Class<E> enumType) {
		super(name, new ValueType<Observable<E>>() {
			// Storing name() rather than the ordinal keeps saved data readable if the constants
			// are reordered.
			public JsonValue write(Observable<E> o) { return new JsonValue(o.value.name()); }
			// A name that is not a constant of enumType makes Enum.valueOf throw
			// IllegalArgumentException; each read creates a new Observable.
			public Observable<E> read(JsonValue j) { return new Observable<>(Enum.valueOf(enumType, j.asString())); }
		});
	}
}
