package app.collections;

import app.game.MathUtils;
import app.game.Strings;

import game.Game;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A class that combines iteration with map-like lookups.
 */
public class EntryMap<K, V> extends Game implements Iterable<Map.Entry<K, V>> {

	/**
	 * Visits every entry at once, in HashMap order. Stop is checked after each visit, so the entry
	 * that sets it is still visited.
	 */
	public void forEach( Visitor<K, V> v) {
		for ( Map.Entry<K, V> item : map.entrySet()) {
			v.visit( item.getKey(), item.getValue());

			// Take care if we need to break out.
			if ( Visitor.isStopped( v)) {
				break;
			}
		}
	}

	public abstract static class Visitor<K, V> {
		public static <K, V> boolean isStopped( Visitor<K, V> v) { return v.stop; }

		public abstract void visit( K a, V b);

		public boolean stop;
	}

	public EntryMap<K, V> put( K k, V v) {
		map.put( k, v);
		return this;
	}

	/**
	 * Add a value when the key is not present.
	 */
	public EntryMap<K, V> putIfAbsent( K k, V v) {
		// An existing value is kept; the duplicate key is only logged.
		if ( !containsKey( k)) { put( k, v); }
		else {
			MathUtils.log( Strings.WARNING_PREFIX + "Already contains " + k, 1);
		}
		return this;
	}

	public boolean containsKey( K k) { return map.containsKey( k); }
	public V get( K k) { return map.get( k); }

	@Override
	public Iterator<Map.Entry<K, V>> iterator() { return map.entrySet().iterator(); }

	public HashMap<K, V> map = new HashMap<>();
}
