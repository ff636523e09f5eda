package app.collections;

/**
 * An item of a list, with its index and the list size.
 */
public class IndexedItem<T> {

	public int index;
	public T value;
	public int size;

	public boolean isLast()
	{
		// For index 2 of size 3 this is true.
		return index + 1 == size;
	}

	public IndexedItem(int i, T t, int s) {
		index = i;
		value = t;
		size = s;
	}

	public IndexedItem() { }

}
