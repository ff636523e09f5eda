/*
 * Plays the first levels through the game's input, with tests sorted by name so each continues
 * from the state the last one left. The run goes from the first level's intro through matches,
 * level changes and layout steps to a save and a reload. join always plays the pair PairFinder
 * offers, so the tests never search for moves themselves.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.board.layout.Layout;
import app.collections.PrintList;
import app.game.GameSettings;
import app.screen.PlayScreen;
import app.ui.widget.Label;
import game.cell.Cell;
import game.cell.CellItem;
import game.level.Level;
import game.level.screen.BoardMetrics;
import game.level.screen.LevelPlay;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** A level played from the menu: taps go to the candies' own buttons. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LevelPlayTest {

	static Level level() {
		return Game.level;
	}

	static String labels(ScreenHolder holder) {
		StringBuilder text = new StringBuilder();
		// A node whose texts are null counts as having none; output is depth first, each text in
		// brackets.
		for (Label label : holder.node.texts == null ? new PrintList<Label>() : holder.node.texts) {
			text.append('[').append(label.getLabelText()).append(']');
		}
		for (ScreenHolder child : holder.node.children.items) {
			text.append(labels(child));
		}
		return text.toString();
	}

	static String board() {
		StringBuilder text = new StringBuilder();
		for (PrintList<Cell> row : level().cellRows) {
			for (Cell cell : row) {
				// One row per line, each cell its item's index or '.' when empty, so two boards
				// compare as strings.
				text.append(cell.hasItem() ? cell.item.index : '.').append(' ');
			}
			text.append('\n');
		}
		return text.toString();
	}

	static void tap(CellItem item) {
		HeadlessGame.tap(item.cell.cellNode);
	}

	static void join() {
		// Needs a pair on the board, because getPendingMove returns null when none is left.
		LevelPlay.PendingMove move = level().pairFinder.getPendingMove();
		tap(move.startCell);
		tap(move.endCell);
		// 0.3 s lets the match finish before the next action.
		HeadlessGame.seconds(0.3f);
	}

	static void waitPlaying() {
		// Up to 40 waits of 0.25 s, 10 s in all, for play to start.
		for (int i = 0; i < 40 && !(level() != null && level().levelData.playing); i++) {
			HeadlessGame.seconds(0.25f);
		}
		assertTrue(level().levelData.playing);
	}

	/**
	 * Set in a_ from the first board's count of kinds and compared in c_ against a later level.
	 */
	static int firstTypes;

	static int types() {
		java.util.Set<Integer> types = new java.util.HashSet<Integer>();
		for (CellItem item : level().levelData.getItems()) {
			types.add(item.index);
		}
		return types.size();
	}

	static int levelIndex() {
		return Game.scene.config.progressColor.level.getValue();
	}

	/** Clears the board, then presses Next on the result. */
	static void clearAndNext() {
		// Each pass removes two items, so a board of 12 needs six passes.
		while (level().levelData.getItems().size() > 0) {
			join();
		}
		HeadlessGame.seconds(3);
		assertTrue(Game.levelCompleteScreen.isShowing());
		HeadlessGame.tap(Game.levelCompleteScreen, "pinkNextButton");
		waitPlaying();
	}

	@Test
	public void a_aLevelStartsWithItsIntroThemeTimerAndHud() {
		HeadlessGame.start();
		HeadlessGame.seconds(2);
		HeadlessGame.tap(GameSettings.menuScene, "new_play_button");
		HeadlessGame.seconds(1);
		if (Game.tutorialScreen.isShowing()) {
			HeadlessGame.tap(Game.tutorialScreen, "OK");
		}
		// Only three frames, so the intro's labels are still up.
		HeadlessGame.step(3);
		assertTrue(labels(level()).contains("[Level][1][Start!]"));
		waitPlaying();
		assertTrue(GameSettings.playScreen.isShowing());
		assertEquals("playBackground0", GameSettings.playScreen.themeBackground.getImageName());
		// Seen through the 30% dim drawn over it.
		assertEquals(0.3f, GameSettings.playScreen.topBarBg.graphic.getColor().a, 0.01f);
		assertTrue(level().levelData.getItems().size() >= 2);
		// Stored for c_, which expects more kinds at a later level.
		firstTypes = types();
		float time = level().levelPlay.timer.getRemaining();
		HeadlessGame.seconds(1);
		// One second of frames takes one second off the timer, within 0.1.
		assertEquals(time - 1, level().levelPlay.timer.getRemaining(), 0.1f);
		PlayScreen hud = GameSettings.playScreen;
		assertEquals("1", hud.levelLabel.getLabelText());
		assertEquals("0", hud.scoreLabel.getLabelText());
		assertEquals("0", hud.coinLabel.getLabelText());
		assertTrue(hud.progressPercentLabel.getLabelText().endsWith("%"));
	}

	@Test
	public void b_aNonMatchingCandyMovesTheSelectionAMatchingOneClearsThePair() {
		CellItem first = level().levelData.getItems().first();
		CellItem other = null;
		for (CellItem item : level().levelData.getItems()) {
			// other ends as the last item whose kind differs from first's, since the loop keeps
			// overwriting it.
			if (item.index != first.index) {
				other = item;
			}
		}
		tap(first);
		assertSame(first, level().controller.selected);
		int items = level().levelData.getItems().size();
		// A candy of another kind moves the selection to itself, and nothing is removed.
		tap(other);
		assertSame(other, level().controller.selected);
		assertEquals(items, level().levelData.getItems().size());

		LevelPlay.PendingMove move = level().pairFinder.getPendingMove();
		tap(move.startCell);
		tap(move.endCell);
		assertFalse(move.startCell.cell.hasItem() || move.endCell.cell.hasItem());
		assertEquals(items - 2, level().levelData.getItems().size());
		assertTrue(level().laserParent.node.children.items.size() > 0);
		assertEquals(10, Game.scene.config.progressColor.frame.score);
		int coins = Game.scene.config.stageC.getValue();
		assertTrue(coins > 0);
		// The combo lasts while matches follow within the reset's delay and length (0.3 + 1 s):
		// each match starts it over; a match in it scores one step more.
		HeadlessGame.seconds(0.7f);
		join();
		// 0.7 s plus the join's own taps stays inside the 1.3 s window, so the second match scores
		// 20, giving 10 + 20 = 30.
		assertEquals(30, Game.scene.config.progressColor.frame.score);
		assertTrue(Game.scene.config.stageC.getValue() > coins);
		HeadlessGame.seconds(0.8f);
		// 1.1 s after the second match (the join's 0.3 s plus 0.8 s), still inside the window.
		assertEquals(3, level().controller.moveCount);
		HeadlessGame.seconds(0.5f);
		// Now 1.6 s after the last match, past 1.3 s, so the combo has reset.
		assertEquals(1, level().controller.moveCount);
		assertEquals("30", GameSettings.playScreen.scoreLabel.getLabelText());
	}

	@Test
	public void c_clearingTheBoardCompletesTheLevelAndTheNextIsHarder() {
		clearAndNext();
		// levelIndex is 0-based, so clearing the first level leaves it at 1.
		assertEquals(1, levelIndex());
		assertTrue(labels(Game.levelCompleteScreen.root).contains("[Level 1]"));
		assertTrue(labels(level()).contains("[Level][2][Start!]"));
		// Levels 2..5: the candy types grow as BoardMetrics says; level 5 draws a layout phase.
		while (levelIndex() < 4) {
			// Clears the levels up to index 4, so play ends on the fifth level.
			clearAndNext();
		}
		PrintList<Integer> inPlay = Game.scene.config.progressColor.counts.copy();
		// Trims the counts list to as many entries as BoardMetrics gives for index 4; every item's
		// kind must be among them.
		inPlay.resize(BoardMetrics.getCellX(4));
		for (CellItem item : level().levelData.getItems()) {
			assertTrue(inPlay.contains(item.index));
		}
		assertTrue(types() > firstTypes);
		// At index 4 the frame carries a stage, which d_ uses.
		assertNotNull(Game.scene.config.progressColor.frame.stage);
	}

	@Test
	public void d_afterAMatchTheBoardShiftsByTheLevelsPhase() {
		// Copies of the inner rows as they were before the match, without the outer rows and
		// columns.
		PrintList<PrintList<Cell>> inner = new PrintList<PrintList<Cell>>();
		for (int y = 1; y < level().cellRows.size() - 1; y++) {
			inner.push(level().cellRows.get(y).copy());
			inner.last().removeFirst();
			inner.last().removeLast();
		}
		join();
		Layout layout = Game.scene.config.progressColor.frame.stage.layout;
		// Runs the same step on the copy: gridStep returns a new grid, while gravityStep changes
		// the rows in place.
		if (layout.gridStep != null) {
			inner = layout.gridStep.apply(inner);
		} else {
			layout.gravityStep.apply(inner);
		}
		for (int y = 0; y < inner.size(); y++) {
			for (int x = 0; x < inner.get(y).size(); x++) {
				Cell cell = level().cellRows.get(y + 1).get(x + 1);
				assertSame(inner.get(y).get(x), cell);
				// Cells also carry their new coordinates, offset by 1 for the border row and
				// column.
				assertEquals(x + 1, cell.x);
				assertEquals(y + 1, cell.y);
			}
		}
	}

	@Test
	public void e_theBoardTimeAndMovesComeBackAfterTheGameIsClosed() {
		join();
		String board = board();
		// pause saves progress, so the values read next are what a reload should restore.
		HeadlessGame.app.pause();
		float time = Game.scene.config.progressColor.frame.timeLeft.getValue();
		float moves = Game.scene.config.progressColor.frame.timePlayed;
		long score = Game.scene.config.progressColor.frame.score;
		HeadlessGame.app.dispose();

		// A new GameApplication on the same preferences folder, as if the game were reopened.
		GameApplication again = new GameApplication();
		HeadlessGame.app = again;
		again.create();
		again.resize(720, 1280);
		while (again.toBuild != null) {
			HeadlessGame.step(1);
		}
		HeadlessGame.seconds(2);
		// No level is built until Play is pressed.
		assertNull(level());
		HeadlessGame.tap(GameSettings.menuScene, "new_play_button");
		HeadlessGame.seconds(1);
		assertTrue(Game.levelScreen.isShowing());
		HeadlessGame.tap(Game.levelScreen, "OK");
		// Time, clock, score and board layout must all match what was saved before closing.
		assertEquals(time, level().levelPlay.timer.getRemaining(), 0.1f);
		assertEquals(moves, level().levelPlay.clock.count, 0.1f);
		assertEquals(score, Game.scene.config.progressColor.frame.score);
		assertEquals(board, board());
		// The HUD shows index 4 as level 5.
		assertEquals("5", GameSettings.playScreen.levelLabel.getLabelText());
	}
}
