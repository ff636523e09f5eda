/*
 * Holds a level's saved state and describes its persistence through the Schema TYPE, whose
 * properties each pair a key with a getter and a setter. The serializer uses them to write the
 * fields and to set them again on load. Several keys differ from the field names, so the key, not
 * the field name, ties a saved file to this class.
 */
package game.data.progress;

import app.board.layout.Stages;
import app.collections.PrintList;
import app.config.serial.schema.Property;
import app.config.serial.schema.Schema;
import app.config.serial.schema.ValueType;
import app.config.serial.schema.field.typed.ObjectProperty;
import app.config.value.FloatValue;
import com.badlogic.gdx.utils.JsonValue;

/**
 * The level being played: its board, time and score. Null in the session once the level ends.
 */
public class LevelState {
	public Progress progress;
	/**
	 * Full time of the level in seconds.
	 */
	public int totalTime;
	/**
	 * Time left, saved mid-level.
	 */
	public FloatValue timeLeft = new FloatValue();
	/**
	 * Time played, saved mid-level.
	 */
	public float timePlayed;
	/**
	 * Layout phase run after each match, null for none.
	 */
	public Stages.Phase stage;
	/**
	 * Points scored in this level.
	 */
	public long score;
	/**
	 * Coins won in this level.
	 */
	public int bonus;
	/**
	 * Candy set the board was built with (BoardColors.current()).
	 */
	public int candySet;

	public int getCandySet() {
		return candySet;
	}

	/**
	 * Phases are stored by constant name, and valueOf throws on a name that no longer exists, so
	 * renaming a Phase breaks older saves.
	 */
	public static final ValueType<Stages.Phase> PHASE = new ValueType<Stages.Phase>() {
		public JsonValue write(Stages.Phase v) { return new JsonValue(v.name()); }
		public Stages.Phase read(JsonValue j) { return Stages.Phase.valueOf(j.asString()); }
	};

	public static final Schema<LevelState> TYPE = new Schema<LevelState>(LevelState.class) {
		@Override
		public void addProperties(PrintList<Property<LevelState>> print) {
			// Progress is nested through its own Schema.
			print.push(new ObjectProperty<LevelState, Progress>("progress", Progress.TYPE) {
				public Progress get(LevelState f) { return f.progress; }
				public void set(LevelState f, Progress v) { f.progress = v; }
			});
			// totalTime is saved under the key "frames".
			print.push(new ObjectProperty<LevelState, Integer>("frames", ValueType.INT) {
				public Integer get(LevelState f) { return f.totalTime; }
				public void set(LevelState f, Integer v) { f.totalTime = v; }
			});
			// timeLeft is saved under "bar"; on load the setter replaces the whole FloatValue, so
			// anyone holding the old object keeps a stale one.
			print.push(new ObjectProperty<LevelState, FloatValue>("bar", FloatValue.floatDescriptor) {
				public FloatValue get(LevelState f) { return f.timeLeft; }
				public void set(LevelState f, FloatValue v) { f.timeLeft = v; }
			});
			// timePlayed is saved under "moves".
			print.push(new ObjectProperty<LevelState, Float>("moves", ValueType.FLOAT) {
				public Float get(LevelState f) { return f.timePlayed; }
				public void set(LevelState f, Float v) { f.timePlayed = v; }
			});
			print.push(new ObjectProperty<LevelState, Stages.Phase>("stage", PHASE) {
				public Stages.Phase get(LevelState f) { return f.stage; }
				public void set(LevelState f, Stages.Phase v) { f.stage = v; }
			});
			// score is saved as a long under "timer".
			print.push(new ObjectProperty<LevelState, Long>("timer", ValueType.LONG) {
				public Long get(LevelState f) { return f.score; }
				public void set(LevelState f, Long v) { f.score = v; }
			});
			print.push(new ObjectProperty<LevelState, Integer>("bonus", ValueType.INT) {
				public Integer get(LevelState f) { return f.bonus; }
				public void set(LevelState f, Integer v) { f.bonus = v; }
			});
			// candySet is saved under "key".
			print.push(new ObjectProperty<LevelState, Integer>("key", ValueType.INT) {
				public Integer get(LevelState f) { return f.candySet; }
				public void set(LevelState f, Integer v) { f.candySet = v; }
			});
		}
	};
}
