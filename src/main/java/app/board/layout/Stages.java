/*
 * Maps each phase to a Layout built once when the enum loads, so the same step instance serves
 * every board that uses that phase. apply reads the current frame's phase and runs its layout on
 * Game.level.
 */
package app.board.layout;

import app.game.GameCore;
import game.Game;
import game.Resources;
import game.level.LevelModule;

/**
 * Runs the level's layout phase (Frame.stage) after a match. BoardScreen.setupBoard hands a phase
 * to every few levels; the others keep their board still.
 */
public class Stages extends LevelModule<Stages> {

	public enum Phase {
		/**
		 * FINISH_MARKS runs ShiftUp, which rotates the inner rows, and MARK_ALTERNATING runs
		 * ShiftRowsAlternately.
		 */
		FINISH_MARKS(new Layout(new ShiftUp())),
		MARK_ALTERNATING(new Layout(new ShiftRowsAlternately())),
		ROTATE_ROWS(new Layout(new RotateRows())),
		SHIFT_LEFT_UP(new Layout(new ShiftLeftUp())),
		SHIFT_LEFT_DOWN(new Layout(new ShiftLeftDown())),
		SHIFT_RIGHT_UP(new Layout(new ShiftRightUp())),
		SHIFT_RIGHT_DOWN(new Layout(new ShiftRightDown())),
		GRAVITY_UP(new Layout(new GravityUp())),
		GRAVITY_DOWN(new Layout(new GravityDown())),
		GRAVITY_LEFT(new Layout(new GravityLeft())),
		GRAVITY_RIGHT(new Layout(new GravityRight())),
		GRAVITY_CENTER_HORIZONTAL(new Layout(new GravityCenterHorizontal())),
		GRAVITY_CENTER_VERTICAL(new Layout(new GravityCenterVertical())),
		ZIGZAG_HORIZONTAL(new Layout(new ZigzagHorizontal())),
		ZIGZAG_VERTICAL(new Layout(new ZigzagVertical())),
		/**
		 * SpreadFromCenter is a GravityStep, so this picks the Layout constructor that sets
		 * gravityStep and reorders in place.
		 */
		GRID_SWAPPER(new Layout(new SpreadFromCenter()));

		public final Layout layout;

		Phase(Layout layout) {
			this.layout = layout;
		}
	}

	/**
	 * Reorders the board by the frame's phase, if it has one.
	 */
	public void apply() {
		// The phase comes from the scene config's progress colour frame; null leaves the board as
		// it is.
		Phase phase = Game.scene.config.progressColor.frame.stage;
		if (phase != null) {
			// The ratio constant is passed through GameCore.mapToRatio and becomes Layout.run's
			// speed, the seconds each cell move lasts.
			phase.layout.run(Game.level, GameCore.mapToRatio(Resources.LAYOUT_CASCADE_DURATION_RATIO));
		}
	}
}
