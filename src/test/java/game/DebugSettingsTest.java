/*
 * Boots with the debug property set and a saved level index of 5. It then checks that the debug
 * options screen shows, that its cell-type button steps through the types and saves the choice,
 * and that the next board follows that choice.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.debug.DebugConfig;
import app.game.GameSettings;
import board.assets.palette.PlaySession;
import org.junit.Test;

/** A debug build (-Dgame.debug=true): the options panel under the menu. */
public class DebugSettingsTest {

	@Test
	public void aDebugOptionChangesTheNextBoardAndIsSaved() {
		// Set before create, which is where the game boots.
		System.setProperty("game.debug", "true");
		HeadlessGame.create();
		Game.scene.config.progressColor = new PlaySession();
		Game.scene.config.progressColor.level.setValue(5);
		Game.scene.saveConfig();
		HeadlessGame.start();
		HeadlessGame.seconds(1);
		assertTrue(GameSettings.debugSettingsScreen.isShowing());
		assertNotNull(HeadlessGame.button(GameSettings.debugSettingsScreen.root, "maxCandy: false"));
		assertNotNull(HeadlessGame.button(GameSettings.debugSettingsScreen.root, "explodeFull: false"));

		// Each tap moves to the next type and the caption names the current one, so the second tap
		// finds the button by its new caption.
		HeadlessGame.tap(GameSettings.debugSettingsScreen, "DebugCellType: normal");
		HeadlessGame.tap(GameSettings.debugSettingsScreen, "DebugCellType: maxcell");
		DebugConfig saved = new DebugConfig();
		saved.loadConfig();
		assertEquals(DebugConfig.DebugCellType.lesscell, saved.config.typeOfDebugCells.value);

		// Level 6 has 12 candies; the "lesscell" board is 3x2.
		HeadlessGame.tap(GameSettings.menuScene, "new_play_button");
		// Up to 900 frames (15 s) for the intro to end and play to begin.
		for (int i = 0; i < 900 && !(Game.level != null && Game.level.levelData.playing); i++) {
			HeadlessGame.step(1);
		}
		assertTrue(Game.level.levelData.playing);
		assertEquals(6, Game.level.levelData.getItems().size());
	}
}
