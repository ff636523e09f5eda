package app.collections;

import java.util.ArrayList;

/**
 * This is meant to be something we can edit while iterating.
 */
public class Cursor<T> {

	public boolean hasNext() { return index < items.size(); }
	/**
	 * Throws once index passes the end, that is, when hasNext() is false.
	 */
	public T current() { return items.get( index); }

	/**
	 * Skip.
	 */
	public void advance() { index++; }

	/**
	 * Reset.
	 */
	public void reset() { index = 0; }

	/**
	 * Appending leaves index unchanged, so added items are reached later by advance.
	 */
	public void add( T a) {
		items.add( a);
	}

	/**
	 * Remove an item from this cursor.
	 *
	 * @return true if the item was present
	 */
	public boolean remove( T item) {
		if (!items.contains( item)) { return false; }

		int desc = items.indexOf( item);
		if ( desc < 0) { return false; }

		if ( desc <= index) {
			index--;
		}
		items.remove( item);
		return true;
	}

	public ArrayList<T> items = new ArrayList<>();
	public int index;
}
