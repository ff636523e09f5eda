package app.collections;

import app.functions.Mapper;
import app.game.GameCore;
import app.game.MathUtils;
import app.game.Strings;
import app.util.Indices;
import app.util.math.RandomUtils;

import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

/**
 * A print-friendly list backed by a libGDX {@link Array}.
 */
public class PrintList<T> implements Iterable<T> {

	public PrintList() {
		items = new Array<>();
	}

	public int count()      { return items.size;        }
	public T   first()      { return get(0);            }
	public T   get( int i)  { return items.get( i);     }

	public int     size() { return items.size;               }
	public T       set( int index, T item) { items.set( index, item); return item; }
	public void    clear()                 { items.clear();  }
	/**
	 * Membership, indexOf and remove compare by identity, not equals().
	 */
	public boolean contains( T i)          { return items.contains( i, true); }

	/**
	 * Get the index of a value.
	 */
	public int indexOf( T item) { return items.indexOf( item, true); }

	/**
	 * Same as indexOf
	 */
	public int findIndex( T item) { return items.indexOf( item, true); }

	/**
	 * Detect if we are the last item in this list.
	 */
	public boolean isLast( T item) {
		try {
			return indexOf( item) == size() - 1;
		}
		catch (Exception e) {
			if (!contains( item)) {
				// Report the missing item instead of failing.
				GameCore.reportCrash(new RuntimeException("Error: Element " +
						item.getClass().getSimpleName() + ": " + item.toString() +
						" is not in the list."));
			}
			else { throw e; }
		}
		return false;
	}

	/**
	 * Wraps: the next item after the last is the first. An absent item gives index -1 + 1 = 0, so
	 * the first item.
	 */
	public T getNext( T item) { return getWrapped( findIndex( item) + 1); }

	/**
	 * The opposite of `contains`.
	 */
	public boolean isMissing( T item) {
		return !contains( item);
	}

	/**
	 * Remove an item from the list.
	 */
	public boolean remove( T item) {
		return items.removeValue( item, true);
	}

	/**
	 * Iterator: Foreach uses this.
	 */
	@Override
	public Iterator<T> iterator() {
		return new ItemIterator<>( this);
	}

	/**
	 * Get an element. If it's not present, then it pulls the -1'th
	 * -2'th, etc. element in the list.
	 */
	public T getWrapped(int n)
	{
		// Negative and large n wrap by whole sizes, e.g. with size 4, -1 gives 3 and 9 gives 1.
		if ( size() == 0)
		{
			throw new RuntimeException("GetRepeat(int i): Size() == 0");
		}
		// Provide wrap support, so that negative values
		// can be used:
		// e.g. -1 is replaced with size() - 1;
		while( n < 0)
			n += size();
		while( n >= size())
			n -= size();
		return get( n);
	}

	public boolean isValidIndex(int i)
	{
		return
				i >= 0
						&&
						i < size();
	}

	/**
	 * Shrink the list to at most n items.
	 */
	public PrintList<T> truncate(int n)
	{
		// Only shrinks; an n at or above size leaves the list unchanged.
		if ( size() > n) {
			resize( n);
		}
		return this;
	}

	/**
	 * Remove the item.
	 */
	public T removeAt( int index) {
		return items.removeIndex( index);
	}

	/**
	 * Resize the list.
	 */
	public PrintList<T> resize(int s) {
		items.setSize( s);
		return this;
	}

	/**
	 * Get a random item.
	 */
	public T random() { return items.get( RandomUtils.nextInt(0, size())); }


	// Cache for peekRandom().
	public PrintList<T> cache;

	/**
	 * Removes a random item from a shuffled copy of this list,
	 * refilling the copy once it is empty.
	 */
	public T peekRandom()
	{
		// Each round hands out every item once before refilling. Changes to this list show only
		// after the cache empties.
		if ( cache == null || cache.size() == 0)
		{
			cache = copy();
			cache.shuffle();
		}
		return cache.removeRandom();
	}

	/**
	 * Remove the first item.
	 */
	public T removeFirst() { return removeAt( 0); }

	@Override
	public String toString() {
		return header() + describeItems();
	}

	/**
	 * Remove the last item.
	 */
	public T removeLast() { return removeAt( size() - 1); }

	/**
	 * Get a list of indexed items, to look up the current index while iterating.
	 */
	public Iterable<IndexedItem<T>> indexed() { return new IndexedView<>( this); }

	/**
	 * Get an item by removing a random value.
	 *
	 * @return		 A removed random value
	 */
	public T removeRandom() { return removeAt( RandomUtils.nextInt(0, size())); }

	/**
	 * Switch the order of the items in this list.
	 */
	public PrintList<T> reverse() {
		items.reverse();
		return this;
	}

	/**
	 * Cycle the list: the first item is moved to the end.
	 * @return		 The moved item
	 */
	public T cycle() {
		// Cycle. This causes all indexes for T >= 1 to
		// be off by one, so that if we repeat this process
		// n - 1 times, they return to their normal state.
		T repeat = removeFirst();
		// [a, b, c] becomes [b, c, a]; an empty list throws from removeFirst.
		push(repeat);
		return repeat;
	}

	/**
	 * Move -1 before 0
	 */
	public T moveLastToFront() {
		// With one item nothing moves. [a, b, c] becomes [c, a, b]. A null first item leaves c
		// appended at the end.
		if ( size() > 1) {
			T last = removeLast();
			pushBefore( last, first());
			return last;
		}
		return first();
	}

	/**
	 * Shuffle this list.
	 */
	public PrintList<T> shuffle() {
		items.shuffle();
		return this;
	}

	public PrintList( PrintList<T> other) {
		// A null source gives an empty list; otherwise the copy shares the item objects.
		if ( other != null) {
			items = new Array<>( other.items);
		}
		else {
			items = new Array<>();
		}
	}

	/**
	 * Append an item to this table.
	 */
	public T push(T nextItem) {
		items.add(nextItem);
		return nextItem;
	}

	/**
	 * Append an item and return this list.
	 */
	public PrintList<T> add( T item) {
		items.add( item);
		return this;
	}

	/**
	 * Move a to the position of b, when both are in the list.
	 * @param a		The value to insert
	 * @param b		Where to insert this before.
	 */
	public void insertBefore( T a, T b)
	{
		// Does nothing unless both items are present by identity. b's index is taken once a is
		// out of the list, so a lands just before b from either side.
		if ( contains( a) && contains( b)) {
			remove( a);
			insert( a, indexOf( b));
		}
	}

	/**
	 * @return	 a copy of this list
	 */
	public PrintList<T> copy() { return new PrintList<>( this); }

	/**
	 * Pop this off the list.
	 */
	public PrintList<T> discard( T handled) {
		remove( handled);
		return this;
	}

	/**
	 * Extend this repeatedly.
	 */
	public PrintList<T> extendCyclic(int size) {
		// n stays the original size, so [a, b] extended to 5 gives [a, b, a, b, a].
		int n, idx = n = size();

		while( idx < size) {
			push( get( Indices.wrap( idx++, n)));
		}
		return this;
	}

	/**
	 * Get the last item in the list.
	 */
	public T last()
	{
		return get( size() - 1);
	}

	public PrintList( T... items) {
		this.items = new Array<>( items);
	}

	public PrintList<T> addAll( T... moreItems) {
		for ( T item : moreItems) { push( item); }
		return this;
	}

	/**
	 * Pairs of neighbouring items.
	 */
	public PrintList<Pair<T>> toPairs() {
		PrintList<Pair<T>> result = new PrintList<>();
		// n items give n - 1 neighbour pairs; [a, b, c] gives (a, b), (b, c).
		for ( int i = 1; i < size(); i++)
		{
			result.push(new Pair<>( get( i - 1), get(i)));
		}
		return result;
	}

	/**
	 * Insert index.
	 *
	 * @param a		 The item being inserted
	 * @param index  The index being inserted
	 */
	public final void insert( T a, int index)
	{
		// Removing a first keeps it from appearing twice; items after its old spot shift down one.
		remove( a);
		resize( size() + 1);
		// Shift from the end so nothing is overwritten before it moves: [x, y] insert(a, 1) gives
		// [x, a, y].
		for (int i = size() - 1; i > index; i--) {
			set( i, get(i - 1));
		}
		set( index, a);
	}


	static class IndexedIterator<T> implements Iterator<IndexedItem<T>> {

		@Override
		public boolean hasNext() {
			// hasNext advances the index, so each next() must follow exactly one hasNext(), as
			// for-each does.
			index++;
			return index < list.size();
		}

		@Override
		public IndexedItem<T> next() { return new IndexedItem<>( index, list.get( index), list.size()); }

		public int index = -1;
		public PrintList<T> list;

		public IndexedIterator( PrintList list) { this.list = list; }
	}


	private static class ItemIterator<T> implements Iterator<T> {
		@Override
		public boolean hasNext() {
			// Same advance-in-hasNext rule. The list is read live, with no check for changes made
			// while iterating.
			index++;
			return index < list.size();
		}

		@Override
		public T next() { return list.get( index); }

		public int index = -1;
		public PrintList<T> list;

		public ItemIterator( PrintList list) { this.list = list; }
	}


	/**
	 * 2-item iterable: like {@link IndexedItem}
	 */
	public static <A, B> Iterable<Tuple<A, B>> zip( PrintList<A> a, PrintList<B> b) {
		return new PairedIterable<>( a, b);
	}

	/**
	 * A list of empty lists, sized like the lists inside a.
	 */
	public static <T2> PrintList<PrintList<T2>> copyShapes( PrintList<PrintList<T2>> a) {
		PrintList<PrintList<T2>> result = new PrintList<>();
		// Inner lists are filled with nulls, one per item of the matching input list.
		for ( int i = 0; i < a.size(); i++) {
			PrintList<T2> tempT2s = new PrintList<>();
			tempT2s.resize( a.get( i).size());
			result.push( tempT2s);
		}
		return result;
	}

	static class ZipIterator<A, B> implements Iterator<Tuple<A, B>> {
		@Override
		public boolean hasNext() {
			index++;
			return index < a.size();
		}

		@Override
		public Tuple<A, B> next() {
			return new Tuple<>( index, a.get( index), b.get( index), a.size());
		}

		public int index = -1;
		public PrintList<A> a;
		public PrintList<B> b;

		public ZipIterator( PrintList<A> a, PrintList<B> b) {
			this.a = a;
			this.b = b;

			// Lists of different sizes fail when iteration starts, not when the iterable is made.
			if ( a.size() != b.size()) { throw new RuntimeException( "a.size != b.size"); }
		}
	}

	/**
	 * Append val and move it before other, when other is given.
	 */
	public T pushBefore(T val, T other) {
		push(val);
		// Without other, the value is only appended.
		if ( other != null) {
			insertBefore( val, other);
		}
		return val;
	}

	/**
	 * Map each item into a new list.
	 */
	public <R> PrintList<R> map(Mapper<R, T> mapper) {
		PrintList<R> result = new PrintList<>();
		// Keeps the order of this list.
		for ( T a : this) {
			result.push(mapper.apply( a));
		}
		return result;
	}

	/**
	 * Copy every series on the inside of this
	 */
	public static <T2> PrintList<PrintList<T2>> copyDeep( PrintList <PrintList<T2>> a) {
		PrintList<PrintList<T2>> result = new PrintList<>();
		for ( PrintList<T2> val : a) {
			// Inner lists are copied but their items are shared; a null inner list throws.
			result.push( val.copy());
		}
		return result;
	}

	/**
	 * Check if the 2-D series are different, comparing items by reference.
	 */
	public static <T2> boolean isDifferent( PrintList<PrintList<T2>> a, PrintList<PrintList<T2>> b) {
		if ( a == null && b == null) { return false; }
		if ( a == null || b == null) { return true; }

		if ( a.size() != b.size()) { return true; }

		for ( Tuple<PrintList<T2>, PrintList<T2>> t : PrintList.zip( a, b)) {

			// The same inner list, or two nulls, counts as equal without looking inside.
			if ( t.first == t.second) { continue; }
			if ( t.first == null || t.second == null) { return true; }
			if ( t.first.size() != t.second.size()) { return true; }

			for (Tuple<T2, T2> t2 : PrintList.zip( t.first, t.second)) {
				// Items compare by reference, so equal but distinct objects count as different.
				if ( t2.first != t2.second) {
					return true;
				}
			}
		}
		return false;
	}

	public final String header() {
		String className =
				""
						+ "PrintList"
						+ ", Size: " + items.size + ": "
		;
		// Only the first item's type is shown. An empty list or a null first item omits it, e.g.
		// "PrintList, Size: 2: String: ".
		if ( size() > 0) {
			if ( first() != null) {
				className +=
						""
								+ first().getClass().getSimpleName()
								+ ": "
				;
			}
		}
		return className;
	}

	public final String describeItems() {
		StringBuilder builder = new StringBuilder();
		for (T s : this) {
			String attr = MathUtils.describe( s);
			// Each item is followed by a comma, including the last.
			builder.append( (MathUtils.isEqual( attr, "null") ? Strings.NULL_STYLE : Strings.VALUE_STYLE).apply( attr) + ",");
		}
		return builder.toString();
	}

	// underlying datatype.
	public Array<T> items;
}
