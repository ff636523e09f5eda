/*
 * Holds a saved board as two row-major grids of integers and describes how it is serialised: the
 * Schema maps each grid to a JSON property through the nested ROWS type, an array of arrays of
 * ints.
 */
package game.data.progress;

import app.collections.PrintList;
import app.config.serial.schema.Property;
import app.config.serial.schema.Schema;
import app.config.serial.schema.ValueType;
import app.config.serial.schema.field.typed.ObjectProperty;

/**
 * A saved board: one list per row, cells[y][x] holds the cell state (0 free and idle, 1 free,
 * 2 item, 3 sprite only) and items[y][x] the item index, -1 where there is no item.
 */
public class Progress {
	public PrintList<PrintList<Integer>> cells;
	public PrintList<PrintList<Integer>> items;

	public static final ValueType<PrintList<PrintList<Integer>>> ROWS = new ListType<PrintList<Integer>>(new ListType<Integer>(ValueType.INT));

	public static final Schema<Progress> TYPE = new Schema<Progress>(Progress.class) {
		@Override
		public void addProperties(PrintList<Property<Progress>> print) {
			print.push(new ObjectProperty<Progress, PrintList<PrintList<Integer>>>("cells", ROWS) {
				public PrintList<PrintList<Integer>> get(Progress p) { return p.cells; }
				public void set(Progress p, PrintList<PrintList<Integer>> v) { p.cells = v; }
			});
			// The items grid is stored under the key "bombs", so the saved key and the field name
			// differ.
			print.push(new ObjectProperty<Progress, PrintList<PrintList<Integer>>>("bombs", ROWS) {
				public PrintList<PrintList<Integer>> get(Progress p) { return p.items; }
				public void set(Progress p, PrintList<PrintList<Integer>> v) { p.items = v; }
			});
		}
	};

	public int getColumns() {
		// Reads the width of the first row only, so all rows are taken to be the same length, and
		// cells must be set; with no rows it is 0, and 3 rows of 5 give 5.
		return cells.size() == 0 ? 0 : cells.first().size();
	}

	public int getRows() {
		return cells.size();
	}
}
