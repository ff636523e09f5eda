/*
 * Pairs a write and a read for one kind of value, with shared instances for the boxed primitives
 * and String that properties reuse.
 */
package app.config.serial.schema;

import com.badlogic.gdx.utils.JsonValue;

/**
 * Converts one kind of value to and from its JSON form.
 */
public abstract class ValueType<V> {
	public static final ValueType<Integer> INT=new ValueType<Integer>() {
		// Integers are stored as JSON longs and narrowed again by asInt; a null Integer throws
		// when longValue is called.
		public JsonValue write(Integer v) { return new JsonValue(v.longValue()); }
		public Integer read(JsonValue j) { return j.asInt(); }
	};
	public static final ValueType<Long> LONG=new ValueType<Long>() {
		public JsonValue write(Long v) { return new JsonValue(v.longValue()); }
		public Long read(JsonValue j) { return j.asLong(); }
	};
	public static final ValueType<Float> FLOAT=new ValueType<Float>() {
		// Going through the Float's decimal text keeps the short form: 0.1f is written as 0.1,
		// whereas widening to double would give 0.10000000149011612.
		public JsonValue write(Float v) { return new JsonValue(Double.parseDouble(v.toString())); }
		public Float read(JsonValue j) { return j.asFloat(); }
	};
	public static final ValueType<Boolean> BOOLEAN=new ValueType<Boolean>() {
		// booleanValue unboxes, so a null Boolean throws here.
		public JsonValue write(Boolean v) { return new JsonValue(v.booleanValue()); }
		public Boolean read(JsonValue j) { return j.asBoolean(); }
	};
	public static final ValueType<String> STRING=new ValueType<String>() {
		public JsonValue write(String v) { return new JsonValue(v); }
		public String read(JsonValue j) { return j.asString(); }
	};
	
	public abstract JsonValue write(V value);
	
	public abstract V read(JsonValue json);
}
