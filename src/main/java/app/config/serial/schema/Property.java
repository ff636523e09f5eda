/*
 * The base for one named JSON entry: subclasses move a value between an owner of type T and a
 * JsonValue object, with write adding it and read taking it back.
 */
package app.config.serial.schema;

import com.badlogic.gdx.utils.JsonValue;

/**
 * One named field of a T, stored under its name in T's JSON object.
 */
public abstract class Property<T> {
	public final String name;
	
	public Property(String name) {
		this.name=name;
	}
	
	/**
	 * Adds this property to the given object under name.
	 */
	public abstract void write(T owner, JsonValue into);
	
	/**
	 * A key missing from the JSON leaves the owner's field as it is.
	 */
	public abstract void read(T owner, JsonValue from);
}
