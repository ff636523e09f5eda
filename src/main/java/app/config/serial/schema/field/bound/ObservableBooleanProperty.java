/*
 * An ObjectProperty for an Observable<Boolean> field, saved as a bare JSON boolean through
 * ValueType.BOOLEAN and read back into a new Observable.
 */
package app.config.serial.schema.field.bound;

import app.config.serial.schema.ValueType;
import app.config.serial.schema.field.typed.ObjectProperty;
import com.badlogic.gdx.utils.JsonValue;
import engine.util.observable.Observable;

/**
 * A field holding an Observable<Boolean>, stored as its plain boolean.
 */
public abstract class ObservableBooleanProperty<T> extends ObjectProperty<T, Observable<Boolean>> {
	public ObservableBooleanProperty(String name) {
		super(name, new ValueType<Observable<Boolean>>() {
			// BOOLEAN.write unboxes o.value, so a null value throws.
			public JsonValue write(Observable<Boolean> o) { return ValueType.BOOLEAN.write(o.value); }
			// Reading returns a new Observable instead of changing an existing one.
			public Observable<Boolean> read(JsonValue j) { return new Observable<>(j.asBoolean()); }
		});
	}
}
