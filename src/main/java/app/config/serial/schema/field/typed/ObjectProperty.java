/*
 * Maps one field of an owner to a named JSON child and back. Subclasses supply the field access
 * through get and set, and the ValueType converts between the value and JSON.
 */
package app.config.serial.schema.field.typed;

import app.config.serial.schema.Property;
import app.config.serial.schema.ValueType;
import com.badlogic.gdx.utils.JsonValue;

/**
 * A field of T holding a V, converted by a ValueType; null is stored as JSON null.
 */
public abstract class ObjectProperty<T, V> extends Property<T> {
	public final ValueType<V> valueType;
	
	public ObjectProperty(String name, ValueType<V> valueType) {
		super(name);
		this.valueType=valueType;
	}
	
	public abstract V get(T owner);
	
	public abstract void set(T owner, V value);
	
	@Override
	public void write(T owner, JsonValue into) {
		final V v=get(owner);
		// A null value is written as an explicit JSON null, so the key still appears and read
		// turns it back into null.
		into.addChild(this.name, v==null? new JsonValue(JsonValue.ValueType.nullValue) : this.valueType.write(v));
	}
	
	@Override
	public void read(T owner, JsonValue from) {
		final JsonValue j=from.get(this.name);
		// A missing key leaves the owner's current value untouched, unlike an explicit null, which
		// sets null.
		if(j!=null) {
			set(owner, j.isNull()? null : this.valueType.read(j));
		}
	}
}
