/*
 * Presses Play on the menu to reach level play once for the class, then tests each way a level
 * ends: clearing the board, running out of time, leaving and restarting, and the saved-level
 * prompt. The tests share one running game and run in no fixed order, so each must work from any
 * level in play and leave one behind. Progress is read both live and reloaded from preferences, to
 * check what was saved.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.game.GameCore;
import app.game.GameSettings;
import app.game.MathUtils;
import app.game.Strings;
import app.progress.ProgressConfig;
import app.screen.LevelCompleteScreen;
import app.ui.widget.Label;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import engine.util.Markup;
import game.level.screen.LevelPlay;
import org.junit.BeforeClass;
import org.junit.Test;

/** The end of a level, from the menu's Play: level complete, time up, the continue prompt. Each test ends in a level in play. */
public class LevelEndTest {

	@BeforeClass
	public static void playTheFirstLevel() {
		// Started once for the whole class; the tests below reuse the same game and level.
		HeadlessGame.start();
		HeadlessGame.seconds(2);
		HeadlessGame.tap(GameSettings.menuScene, "new_play_button");
		HeadlessGame.seconds(1);
		HeadlessGame.tap(Game.tutorialScreen, "OK");
		waitForPlay();
	}

	static void waitForPlay() {
		// Up to 900 frames (15 s) for the intro to end and play to start.
		for (int i = 0; i < 900 && !(Game.level != null && Game.level.levelData.playing); i++) {
			HeadlessGame.step(1);
		}
		assertTrue(Game.level != null && Game.level.levelData.playing);
	}

	static ProgressConfig.ProgressValues progress() {
		return Game.scene.config;
	}

	static ProgressConfig.ProgressValues saved() {
		// A fresh ProgressConfig loads from preferences, so this shows what was written rather
		// than the live values.
		ProgressConfig stored = new ProgressConfig();
		stored.loadConfig();
		return stored.config;
	}

	/** A result line of the Finish screen, as its two colours mark it up. */
	static String line(String label, String value) {
		return Markup.colorize(MathUtils.parseColor("29b2ce"), label) + Markup.colorize(MathUtils.parseColor("57c87a"), value);
	}

	/** The text a label draws: its glyphs one after another. */
	static String drawn(Label label) {
		// Laid out first, so the glyph runs match the current text.
		label.graphic.layout();
		StringBuilder text = new StringBuilder();
		for (GlyphLayout.GlyphRun run : label.graphic.getGlyphLayout().runs) {
			for (BitmapFont.Glyph glyph : run.glyphs) {
				// Rebuilding the text from glyph ids yields only what is actually drawn.
				text.append((char) glyph.id);
			}
		}
		return text.toString();
	}

	static String texts(ScreenHolder holder) {
		StringBuilder all = new StringBuilder();
		// Each label's text is bracketed and children follow their parent, depth first, so
		// contains can match neighbouring labels in order.
		for (int i = 0; holder.node.texts != null && i < holder.node.texts.size(); i++) {
			all.append('[').append(holder.node.texts.get(i).getLabelText()).append(']');
		}
		for (ScreenHolder child : holder.node.children.items) {
			all.append(texts(child));
		}
		return all.toString();
	}

	/** A level's clock runs from the board's start, through its intro (about 2.5 s). */
	static void assertFullTimeLessTheIntro() {
		// With a 2 s tolerance, a total of 60 accepts anything from 56 to 60 remaining.
		assertEquals(progress().progressColor.frame.totalTime - 2, Game.level.levelPlay.timer.getRemaining(), 2f);
	}

	static void runOutOfTime() {
		// One second past the remaining time, so the timer reaches zero.
		HeadlessGame.seconds(Game.level.levelPlay.timer.getRemaining() + 1);
		assertTrue(Game.gameOverScreen.isShowing());
		assertFalse(Game.level.levelData.playing);
	}

	@Test
	public void clearingTheLastPairShowsTheResultWatchPaysTheMultipliedCoinsAndNextStartsTheNextLevel() {
		int level = progress().progressColor.level.getValueChecked();
		long total = progress().progressColor.timer.getValueChecked();
		int coins = progress().stageC.getValueChecked();
		// Up to 200 joins, each two taps and 0.2 s to settle, until the board is empty.
		for (int k = 0; k < 200 && Game.level.levelData.getItems().size() > 0; k++) {
			LevelPlay.PendingMove move = Game.level.pairFinder.getPendingMove();
			HeadlessGame.tap(move.startCell.cell.cellNode);
			HeadlessGame.tap(move.endCell.cell.cellNode);
			HeadlessGame.seconds(0.2f);
		}
		// 4 s for the last match to end and the Finish screen to appear.
		HeadlessGame.seconds(4);
		LevelCompleteScreen finish = Game.levelCompleteScreen;
		assertTrue(finish.isShowing());
		// The saved index is already advanced; the label's level + 1 is the 1-based number of the
		// level just cleared.
		assertEquals(level + 1, (int) progress().progressColor.level.getValueChecked());
		// The score is the change in progressColor.timer over the level, and the coins earned are
		// the change in stageC.
		long score = progress().progressColor.timer.getValueChecked() - total;
		int earned = progress().stageC.getValueChecked() - coins;
		assertTrue(score > 0 && earned > 0);
		assertEquals("Level " + (level + 1), finish.levelLabel.getLabelText());
		assertEquals(line("Your score: ", Strings.numberFormat.format(score)), finish.scoreLabel.getLabelText());
		assertEquals(line("Time: ", Strings.formatTime((int) Game.level.levelPlay.clock.count)), finish.timeLabel.getLabelText());
		assertEquals(line("Coin: ", Strings.numberFormat.format(coins + earned)), finish.coinLabel.getLabelText());
		// Shown in their colours, the tags not drawn as text.
		assertEquals("Your score: " + Strings.numberFormat.format(score), drawn(finish.scoreLabel));

		HeadlessGame.tap(finish, "Watch for x" + GameCore.mapToCount(Resources.watchRewardMultiplier));
		HeadlessGame.seconds(2);
		// Example: 50 coins before, 20 earned and a multiplier of 3 give 50 + 60 = 110, so the
		// earned part counts multiplied in place of once.
		int paid = coins + earned * GameCore.mapToCount(Resources.watchRewardMultiplier);
		assertEquals(paid, (int) progress().stageC.getValueChecked());
		// Checked both live and as reloaded from preferences.
		assertEquals(paid, (int) saved().stageC.getValueChecked());
		assertEquals(line("Coin: ", Strings.numberFormat.format(paid)), finish.coinLabel.getLabelText());

		HeadlessGame.tap(finish, "pinkNextButton");
		waitForPlay();
		assertFalse(finish.isShowing());
		assertSame(GameSettings.playScreen, GameSettings.layoutManager.topOf(false));
		assertEquals(level + 1, (int) progress().progressColor.level.getValueChecked());
		// The next level starts with its full time less the intro.
		assertFullTimeLessTheIntro();
	}

	@Test
	public void timeRunningOutShowsGameOverWithTheScoreWatchRefillsTheTimeAndRepeatStartsTheLevelAgain() {
		int level = progress().progressColor.level.getValueChecked();
		runOutOfTime();
		// Game over marks up the score in its own two colours, unlike Finish.
		assertEquals(Markup.colorize(MathUtils.parseColor("467999"), "Your score: ") + Markup.colorize(MathUtils.parseColor("ff6784"), Strings.numberFormat.format(progress().progressColor.timer.getValueChecked())), Game.gameOverScreen.scoreLabel.getLabelText());

		// Watch refills the timer and resumes play on the same board.
		HeadlessGame.tap(Game.gameOverScreen, "Watch");
		HeadlessGame.step(2);
		assertFalse(Game.gameOverScreen.isShowing());
		assertTrue(Game.level.levelData.playing);
		// Only two frames have run since the refill, so the remaining time is within 0.5 s of the
		// full total.
		assertEquals(progress().progressColor.frame.totalTime, Game.level.levelPlay.timer.getRemaining(), 0.5f);

		runOutOfTime();
		HeadlessGame.tap(Game.gameOverScreen, "repeatButton");
		waitForPlay();
		assertFalse(Game.gameOverScreen.isShowing());
		assertEquals(level, (int) progress().progressColor.level.getValueChecked());
		// Repeat restarts the same level index with the score back at 0.
		assertEquals(0, (long) progress().progressColor.timer.getValueChecked());
		assertFullTimeLessTheIntro();
	}

	@Test
	public void leavingTheLostBoardAfterRepeatStartsTheLevelAnewAndItPlaysOnPastTheRestartWait() {
		runOutOfTime();
		HeadlessGame.tap(Game.gameOverScreen, "repeatButton");
		HeadlessGame.seconds(1);
		HeadlessGame.tap(GameSettings.playScreen, "pinkBackButton");
		HeadlessGame.seconds(1);
		HeadlessGame.tap(GameSettings.menuScene, "new_play_button");
		// The continue prompt must not appear here.
		assertFalse(Game.levelScreen.isShowing());
		HeadlessGame.seconds(1);
		// No level is saved mid-play: Play starts it, through the tutorial before level 1 is passed.
		if (Game.tutorialScreen.isShowing()) {
			HeadlessGame.tap(Game.tutorialScreen, "OK");
		}
		waitForPlay();
		// Seven seconds in, play must still be running.
		HeadlessGame.seconds(7);
		assertTrue(Game.level.levelData.playing);
		assertNull(HeadlessGame.button(Game.level, GameSettings.platformTag));
	}

	@Test
	public void playWithALevelSavedAsksToContinueCancelKeepsTheMenuAndOkResumesTheLevel() {
		int level = progress().progressColor.level.getValueChecked();
		// Three seconds of play, so the saved time falls clearly below the starting value.
		HeadlessGame.seconds(3);
		HeadlessGame.tap(GameSettings.playScreen, "pinkBackButton");
		HeadlessGame.seconds(1);
		// Backing out saves the time left; read back from preferences, it must be under the total
		// less the intro.
		float left = saved().progressColor.frame.timeLeft.getValueChecked();
		assertTrue(left < progress().progressColor.frame.totalTime - 2);
		HeadlessGame.tap(GameSettings.menuScene, "new_play_button");
		assertTrue(Game.levelScreen.isShowing());
		// The prompt names the level as index + 1, followed by its title label.
		assertTrue(texts(Game.levelScreen.root).contains("[You are playing at level " + (level + 1) + ", do you want to continue ?][Level " + (level + 1) + "]"));

		HeadlessGame.tap(Game.levelScreen, "Cancel");
		assertFalse(Game.levelScreen.isShowing());
		assertSame(GameSettings.menuScene, GameSettings.layoutManager.topOf(false));
		// Cancel returns to the menu without opening the play screen.
		assertFalse(GameSettings.playScreen.isShowing());

		HeadlessGame.seconds(1);
		HeadlessGame.tap(GameSettings.menuScene, "new_play_button");
		HeadlessGame.tap(Game.levelScreen, "OK");
		waitForPlay();
		assertFalse(Game.levelScreen.isShowing());
		// OK continues the saved level, so the index is unchanged.
		assertEquals(level, (int) progress().progressColor.level.getValueChecked());
		// The clock runs from the board's start, through the intro.
		assertEquals(left - 2, Game.level.levelPlay.timer.getRemaining(), 2f);
	}
}
