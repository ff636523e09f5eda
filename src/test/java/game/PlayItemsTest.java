/*
 * Starts one level for the whole class and taps each item button of the play screen. It then
 * checks the board, the counts in Game.scene.config and what reached storage. The setup seeds the
 * random generator, sets stageD to stageH to two each, saves a session at level 60, taps Play and
 * waits until the level is playing. All tests share that running level and those counts, so each
 * test reads the counts before tapping instead of assuming two. item finds a button by the name of
 * its icon node; items filters the level's candies.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.board.layout.BeamTo;
import app.collections.PrintList;
import app.game.GameSettings;
import app.progress.ProgressConfig;
import app.scene.component.laser.LaserBeam;
import app.scene.ui.Button;
import board.assets.palette.PlaySession;
import com.badlogic.gdx.math.MathUtils;
import engine.actor.timer.Countdown;
import engine.graphics.time.TimeScale;
import game.cell.CellItem;
import game.level.screen.LevelPlay;
import game.powerup.BombPowerup;
import game.powerup.PaintPowerup;
import java.util.function.Predicate;
import org.junit.BeforeClass;
import org.junit.Test;

/** The five item buttons of the Play screen, in a level started from the menu's Play button. */
public class PlayItemsTest {

	/** A player at level 61 (a large board) holding two of each item starts the program and taps Play. */
	@BeforeClass
	public static void startALevelHoldingItems() {
		HeadlessGame.create();
		// Seeds the shared libGDX random generator, so draws made from it repeat from run to run.
		MathUtils.random.setSeed(8);
		ProgressConfig.ProgressValues progress = Game.scene.config;
		progress.stageD.setValue(2);
		progress.stageE.setValue(2);
		progress.stageF.setValue(2);
		progress.stageG.setValue(2);
		progress.stageH.setValue(2);
		progress.progressColor = new PlaySession();
		progress.progressColor.level.setValue(60);
		// The counts and the session are saved before the game starts, so the level opens from
		// them.
		Game.scene.saveConfig();
		HeadlessGame.start();
		HeadlessGame.seconds(2);
		HeadlessGame.tap(GameSettings.menuScene, "new_play_button");
		// Steps at most 900 frames until a level exists and is playing; the assert after the loop
		// fails if it never starts.
		for (int i = 0; i < 900 && !(Game.level != null && Game.level.levelData.playing); i++) {
			HeadlessGame.step(1);
		}
		assertTrue(Game.level.levelData.playing);
	}

	/** The item button whose icon is named so. */
	static Button item(String icon) {
		// Each slot's children are searched for a node named icon, and that slot's button is
		// returned; a missing button throws instead of returning null.
		for (ScreenHolder slot : GameSettings.playScreen.itemBar.node.children.items) {
			for (ScreenHolder child : slot.node.children.items) {
				if (icon.equals(child.node.name)) {
					return slot.node.button;
				}
			}
		}
		throw new AssertionError("no item button " + icon);
	}

	static PrintList<CellItem> items(Predicate<CellItem> which) {
		PrintList<CellItem> found = new PrintList<CellItem>();
		for (CellItem item : Game.level.levelData.getItems()) {
			if (which.test(item)) {
				found.push(item);
			}
		}
		return found;
	}

	static ProgressConfig.ProgressValues saved() {
		ProgressConfig stored = new ProgressConfig();
		stored.loadConfig();
		return stored.config;
	}

	@Test
	public void searchShowsAPairThatCanBeJoinedAndTakesOneSavedItem() {
		int held = Game.scene.config.stageD.getValueChecked();
		// The pending move is read before the tap; afterwards both of its cells must have finished
		// their effect and must still join by a valid path.
		LevelPlay.PendingMove move = Game.level.pairFinder.getPendingMove();
		HeadlessGame.tap(item("item_search"));
		assertTrue(Game.level.effects.isEffectDone(move.startCell) && Game.level.effects.isEffectDone(move.endCell));
		assertTrue(Game.level.pairFinder.findPath(move.startCell, move.endCell).valid);
		assertEquals(held - 1, (int) Game.scene.config.stageD.getValueChecked());
		// saved() reads a fresh config from storage, so this shows that the lower count was
		// written, not only changed in memory.
		assertEquals(held - 1, (int) saved().stageD.getValueChecked());
		assertEquals(GameSettings.playScreen.formatCount(held - 1), GameSettings.playScreen.searchLabel.getLabelText());
		// While that pair is shown, another tap takes nothing.
		HeadlessGame.tap(item("item_search"));
		// A second tap while the pair is shown leaves the count unchanged.
		assertEquals(held - 1, (int) Game.scene.config.stageD.getValueChecked());
	}

	@Test
	public void twoPaintedCandiesJoinedGiveOtherPairsTheirKind() {
		HeadlessGame.tap(item("item_paint"));
		PrintList<CellItem> painted = items(item -> item.paintPlaced);
		assertEquals(2, painted.size());
		// A beam runs from the Paint button to each of the two.
		PrintList<CellItem> beamed = new PrintList<CellItem>();
		// Only beams whose end is a BeamTo are counted, and the item it names is kept.
		for (ScreenHolder node : Game.level.laserParent.node.children.items) {
			LaserBeam beam = node.node.findComponent(LaserBeam.class);
			if (beam != null && beam.end instanceof BeamTo) {
				beamed.push(((BeamTo) beam.end).item);
			}
		}
		assertTrue(beamed.contains(painted.get(0)) && beamed.contains(painted.get(1)));
		// The kind is read before the join, because joining the painted pair removes both of those
		// candies.
		int kind = painted.first().index;
		int before = items(item -> item.index == kind).size();
		HeadlessGame.tap(painted.get(0).cell.cellNode);
		HeadlessGame.tap(painted.get(1).cell.cellNode);
		// With 10 candies of the kind and a paintedPairs of 3, the count becomes 10 - 2 + 6 = 14:
		// the joined pair leaves and three more pairs take the kind.
		assertEquals(before - 2 + 2 * PaintPowerup.paintedPairs, items(item -> item.index == kind).size());
	}

	@Test
	public void twoBombedCandiesJoinedClearOtherPairs() {
		HeadlessGame.tap(item("item_bomb"));
		PrintList<CellItem> bombed = items(item -> item.bombPlaced);
		assertEquals(2, bombed.size());
		int before = items(item -> true).size();
		HeadlessGame.tap(bombed.get(0).cell.cellNode);
		HeadlessGame.tap(bombed.get(1).cell.cellNode);
		// With 100 candies and a destroyedPairs of 2, 100 - 2 - 4 = 94 remain: the joined pair
		// plus two more pairs.
		assertEquals(before - 2 - 2 * BombPowerup.destroyedPairs, items(item -> true).size());
	}

	@Test
	public void clockFillsTheRunningTimerAndShowsTheTimeGained() {
		// Five seconds of play first, so the timer is below full and the gain is more than zero.
		HeadlessGame.seconds(5);
		Countdown timer = Game.level.levelPlay.timer;
		float before = timer.getRemaining();
		float full = Game.scene.config.progressColor.frame.totalTime;
		HeadlessGame.tap(item("icon_clock"));
		assertEquals(full, timer.getRemaining(), 0.1f);
		String shown = Game.level.effects.timeBonusLabel.getLabelText();
		// The label reads "+N", with N the seconds gained, and must be within one of full minus
		// the time left before the tap.
		assertEquals(full - before, Integer.parseInt(shown.substring(1)), 1f);
		assertTrue(shown.startsWith("+"));
	}

	@Test
	public void randomGivesOneOfTheOtherItems() {
		ProgressConfig.ProgressValues progress = Game.scene.config;
		int others = progress.stageD.getValueChecked() + progress.stageE.getValueChecked() + progress.stageF.getValueChecked() + progress.stageG.getValueChecked();
		int held = progress.stageH.getValueChecked();
		// The random button is the one whose icon is named GameSettings.platformTag.
		assertTrue(item(GameSettings.platformTag).isVisible());
		HeadlessGame.tap(item(GameSettings.platformTag));
		assertEquals(held - 1, (int) progress.stageH.getValueChecked());
		// stageH drops by one, and the sum of the other four counts rises by exactly one.
		assertEquals(others + 1, progress.stageD.getValueChecked() + progress.stageE.getValueChecked() + progress.stageF.getValueChecked() + progress.stageG.getValueChecked());
	}

	@Test
	public void withNoneLeftTheButtonOpensTheShopAndItsCloseReturnsToPlay() {
		int held = Game.scene.config.stageE.getValueChecked();
		// At zero the tap must not place paint or change the count; instead the shop opens.
		Game.scene.config.stageE.setValue(0);
		HeadlessGame.tap(item("item_paint"));
		HeadlessGame.seconds(1);
		assertTrue(Game.shopScreen.isShowing());
		// TimeScale.factor is 0 while the shop shows and 1 again after it closes.
		assertEquals(0f, TimeScale.factor, 0f);
		assertEquals(0, items(item -> item.paintPlaced).size());
		assertEquals(0, (int) Game.scene.config.stageE.getValueChecked());
		HeadlessGame.tap(Game.shopScreen, "closeButton");
		HeadlessGame.seconds(1);
		assertFalse(Game.shopScreen.isShowing());
		assertEquals(1f, TimeScale.factor, 0f);
		// The old count is restored for the tests that follow, since they share it.
		Game.scene.config.stageE.setValue(held);
	}
}
