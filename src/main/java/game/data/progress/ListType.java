/*
 * Converts a PrintList to and from a JSON array by handing each element to itemType, so nesting
 * ListTypes gives lists of lists; element order is kept both ways.
 */
package game.data.progress;

import app.collections.PrintList;
import app.config.serial.schema.ValueType;
import com.badlogic.gdx.utils.JsonValue;

/**
 * A PrintList stored as a JSON array, each item by its own type.
 */
public class ListType<V> extends ValueType<PrintList<V>> {
	public final ValueType<V> itemType;

	public ListType(ValueType<V> itemType) {
		this.itemType = itemType;
	}

	@Override
	public JsonValue write(PrintList<V> list) {
		JsonValue json = new JsonValue(JsonValue.ValueType.array);
		for (V item : list) {
			json.addChild(itemType.write(item));
		}
		return json;
	}

	@Override
	public PrintList<V> read(JsonValue json) {
		PrintList<V> list = new PrintList<V>();
		// Walks the array's children through their next links; an empty array yields an empty
		// list.
		for (JsonValue item = json.child; item != null; item = item.next) {
			list.push(itemType.read(item));
		}
		return list;
	}
}
