/*
 * Checks that Cursor's reset, hasNext and advance loop copes with removals made during the loop.
 */
package app.collections;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class CursorTest {

	private static Cursor<String> cursorOf(String... items) {
		Cursor<String> cursor = new Cursor<>();
		for (String item : items) cursor.add(item);
		return cursor;
	}

	@Test
	public void removingTheCurrentOrAnEarlierItemWhileIteratingVisitsEachOnce() {
		Cursor<String> cursor = cursorOf("a", "b", "c", "d");
		List<String> visited = new ArrayList<>();
		for (cursor.reset(); cursor.hasNext(); cursor.advance()) {
			String item = cursor.current();
			visited.add(item);
			// Removing the current item must not skip the next one, so c is still visited.
			if (item.equals("b")) cursor.remove("b");
			// Removing a, which was already passed, while on c must neither skip d nor visit c
			// again.
			if (item.equals("c")) cursor.remove("a");
		}
		assertEquals(List.of("a", "b", "c", "d"), visited);
		assertEquals(List.of("c", "d"), cursor.items);
	}

	@Test
	public void removingALaterItemSkipsOnlyThatItem() {
		Cursor<String> cursor = cursorOf("a", "b", "c");
		List<String> visited = new ArrayList<>();
		for (cursor.reset(); cursor.hasNext(); cursor.advance()) {
			visited.add(cursor.current());
			// b lies ahead, so it is never visited and c comes right after a.
			if (cursor.current().equals("a")) cursor.remove("b");
		}
		assertEquals(List.of("a", "c"), visited);
	}
}
