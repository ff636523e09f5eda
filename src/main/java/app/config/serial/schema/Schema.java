/*
 * Writes a T by letting each property add itself to a fresh JSON object, and reads one by creating
 * a new instance and letting each property copy its key back. The list comes from the subclass's
 * addProperties once and is cached for every later call.
 */
package app.config.serial.schema;

import app.collections.PrintList;
import app.game.Utils;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

/**
 * The properties of a T and its JSON form; the property list is built on first use.
 */
public abstract class Schema<T> extends ValueType<T> {
	public final Class<T> type;
	private PrintList<Property<T>> properties;
	
	public Schema(Class<T> type) {
		this.type=type;
	}
	
	public abstract void addProperties(PrintList<Property<T>> print);
	
	public final PrintList<Property<T>> properties() {
		if(this.properties==null) {
			final PrintList<Property<T>> list=new PrintList<>();
			addProperties(list);
			// The field is set only after addProperties returns, so the list is complete before
			// anyone reuses it.
			this.properties=list;
		}
		return this.properties;
	}
	
	@Override
	public JsonValue write(T value) {
		final JsonValue json=new JsonValue(JsonValue.ValueType.object);
		// Properties are written in the order addProperties added them.
		for(Property<T> p : properties()) {
			p.write(value, json);
		}
		return json;
	}
	
	/**
	 * A new T with its defaults, overwritten by the keys the JSON holds.
	 */
	@Override
	public T read(JsonValue json) {
		// Utils.instantiate creates the blank T; fields the JSON lacks keep the values that
		// instance starts with.
		final T value=Utils.instantiate(this.type);
		// A null or non-object JSON returns the fresh defaults instead of failing.
		if(json!=null && json.isObject()) {
			for(Property<T> p : properties()) {
				p.read(value, json);
			}
		}
		return value;
	}
	
	public String toJson(T value) {
		// Strict JSON output, with every name quoted.
		return write(value).toJson(JsonWriter.OutputType.json);
	}
	
	public T fromJson(JsonValue parsed) {
		// Same as read, named to pair with toJson.
		return read(parsed);
	}
}
