package app.collections;

/**
 * Two items of a zipped pair of lists, with their index and the list size.
 */
public class Tuple<A, B> {

	/**
	 * index is zero-based; size is the first list's size.
	 */
	public int index;
	public A first;
	public B second;
	public int size;

	public Tuple( int i, A a, B b, int s) {
		index = i;
		first = a;
		second = b;
		size = s;
	}

	public Tuple() { }
}
