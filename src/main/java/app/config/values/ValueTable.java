/*
 * Reads the tunables table once from the classpath and answers typed lookups by key number. Each
 * getter takes its entry's index as a row position and converts that row's value child. The label
 * methods return the row's key text instead. load must run before any get or label.
 */
package app.config.values;

import app.config.values.entries.AmountEntry;
import app.config.values.entries.CountEntry;
import app.config.values.entries.IndexEntry;
import app.config.values.entries.RatioEntry;
import app.config.values.entries.TextEntry;
import app.config.values.entries.ValueEntry;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import game.Resources;
import java.io.InputStream;

/**
 * The tunable values: row i of the shipped table holds the name and value of key number i
 * made by Resources.factory.
 */
public class ValueTable {
	public static final String FILE="tunables.json";
	
	private JsonValue[] rows;
	
	public void load() {
		// The leading slash makes the lookup start at the classpath root rather than in this
		// class's package.
		final InputStream in=ValueTable.class.getResourceAsStream("/"+FILE);
		if(in==null) {
			throw new GdxRuntimeException("Missing "+FILE);
		}
		final JsonValue table=new JsonReader().parse(in);
		final int count=Resources.factory.count;
		// Extra rows are allowed, but fewer rows than keys fails at once; for example, 12 keys and
		// 10 rows throws here.
		if(table.size<count) {
			throw new GdxRuntimeException(FILE+" has "+table.size+" rows for "+count+" keys");
		}
		this.rows=new JsonValue[table.size];
		int i=0;
		// Walks the parsed children in file order, so a row's position in the JSON array is the
		// key index that finds it.
		for(JsonValue row=table.child; row!=null; row=row.next) {
			this.rows[i++]=row;
		}
	}
	
	/**
	 * Each row needs a value child; without one this returns null to the getter.
	 */
	private JsonValue value(ValueEntry e) {
		return this.rows[e.index].get("value");
	}
	
	private String name(ValueEntry e) {
		return this.rows[e.index].getString("key");
	}
	
	public String get(TextEntry e) {
		return value(e).asString();
	}
	
	public int get(IndexEntry e) {
		return value(e).asInt();
	}
	
	public int get(CountEntry e) {
		return value(e).asInt();
	}
	
	public float get(AmountEntry e) {
		return value(e).asFloat();
	}
	
	public float get(RatioEntry e) {
		return value(e).asFloat();
	}
	
	public String label(CountEntry e) {
		return name(e);
	}
	
	public String label(RatioEntry e) {
		return name(e);
	}
}
