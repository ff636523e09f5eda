package app.collections;

import java.util.Iterator;

/**
 * An indexed view on a print list.
 */
public class IndexedView<T> implements Iterable<IndexedItem<T>> {

	@Override
	public Iterator<IndexedItem<T>> iterator() { return new PrintList.IndexedIterator<>( list); }

	/**
	 * Each iterator() starts fresh at the first item and reads the list live.
	 */
	public IndexedView( PrintList<T> other) { list = other; }

	public final PrintList<T> list;
}
