/*
 * Holds the saved state of one play session, with a Schema that reads and writes it. TYPE lists
 * one property per field, each pairing a field name with a value type and a getter and setter.
 * Nested types use their own descriptors: LevelState.TYPE for the level in progress, an INT list
 * for the candy order and LevelState.PHASE for each phase entry.
 */
package board.assets.palette;

import app.board.layout.Stages;
import app.collections.PrintList;
import app.config.serial.schema.Property;
import app.config.serial.schema.Schema;
import app.config.serial.schema.ValueType;
import app.config.serial.schema.field.typed.ObjectProperty;
import app.config.value.IntValue;
import app.config.value.LongValue;
import game.data.progress.LevelState;
import game.data.progress.ListType;

/**
 * The saved play session (ProgressConfig.ProgressValues.progressColor): level reached, total
 * score, the candy order and the level in progress.
 */
public class PlaySession {
	/**
	 * The level in progress; no initializer, so it stays null until set or loaded.
	 */
	public LevelState frame;
	/**
	 * Candy type indices in unlock order; a level uses the first BoardMetrics.getCellX of them.
	 */
	public PrintList<Integer> counts;
	/**
	 * Starts as a fresh IntValue, so the field is never null before loading.
	 */
	public IntValue level = new IntValue();
	/**
	 * Layout phases still to hand out, drawn from a shuffled pool.
	 */
	public PrintList<Stages.Phase> phases = new PrintList<Stages.Phase>();
	/**
	 * Total score.
	 */
	public LongValue timer = new LongValue();

	/**
	 * Properties are pushed in a fixed order: frame, counts, level, phases, timer. Each anonymous
	 * subclass reads and writes exactly one field.
	 */
	public static final Schema<PlaySession> TYPE = new Schema<PlaySession>(PlaySession.class) {
		@Override
		public void addProperties(PrintList<Property<PlaySession>> print) {
			print.push(new ObjectProperty<PlaySession, LevelState>("frame", LevelState.TYPE) {
				public LevelState get(PlaySession c) { return c.frame; }
				public void set(PlaySession c, LevelState v) { c.frame = v; }
			});
			// The candy order is a list of plain ints; like frame it has no initializer and starts
			// null.
			print.push(new ObjectProperty<PlaySession, PrintList<Integer>>("counts", new ListType<Integer>(ValueType.INT)) {
				public PrintList<Integer> get(PlaySession c) { return c.counts; }
				public void set(PlaySession c, PrintList<Integer> v) { c.counts = v; }
			});
			print.push(new ObjectProperty<PlaySession, IntValue>("level", IntValue.intDescriptor) {
				public IntValue get(PlaySession c) { return c.level; }
				public void set(PlaySession c, IntValue v) { c.level = v; }
			});
			// Each phase entry uses LevelState's PHASE type, so phases are stored as LevelState
			// stores them.
			print.push(new ObjectProperty<PlaySession, PrintList<Stages.Phase>>("phases", new ListType<Stages.Phase>(LevelState.PHASE)) {
				public PrintList<Stages.Phase> get(PlaySession c) { return c.phases; }
				public void set(PlaySession c, PrintList<Stages.Phase> v) { c.phases = v; }
			});
			// Stored through the long descriptor, so the total score is kept as a long.
			print.push(new ObjectProperty<PlaySession, LongValue>("timer", LongValue.longDescriptor) {
				public LongValue get(PlaySession c) { return c.timer; }
				public void set(PlaySession c, LongValue v) { c.timer = v; }
			});
		}
	};
}
