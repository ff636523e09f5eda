/*
 * Lets a for-each loop walk two PrintLists in step, one Tuple per index.
 */
package app.collections;

import java.util.Iterator;

/**
 * An iterable for a pair of lists.
 */
public final class PairedIterable<A, B> implements Iterable<Tuple<A, B>> {

	/**
	 * Each call builds a fresh ZipIterator, which throws when the two sizes differ.
	 */
	@Override
	public Iterator<Tuple<A, B>> iterator() { return new PrintList.ZipIterator<>( a, b); }

	public PairedIterable( PrintList<A> a, PrintList<B> b) {
		this.a = a;
		this.b = b;
	}

	public final PrintList<A> a;
	public final PrintList<B> b;
}
