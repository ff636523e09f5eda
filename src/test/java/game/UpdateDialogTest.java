/*
 * Starts the game on a recording platform from MenuPanelsTest.Recorder.install with true, which
 * puts the update notice on top of the menu. The test then checks how that notice answers Update,
 * the back key and Skip.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.game.GameSettings;
import com.badlogic.gdx.Input;
import org.junit.Test;

/** The update notice a device that asks for it shows over the menu at the start. */
public class UpdateDialogTest {

	@Test
	public void updateOpensTheStoreAndSkipGoesOnToTheMenu() {
		HeadlessGame.create();
		MenuPanelsTest.Recorder platform = MenuPanelsTest.Recorder.install(true);
		HeadlessGame.start();
		HeadlessGame.seconds(2);
		assertSame(Game.updateScreen, GameSettings.layoutManager.topOf(false));

		HeadlessGame.tap(Game.updateScreen, "Update");
		// Tapped twice: each tap asks the platform once, and the notice stays open after both.
		HeadlessGame.tap(Game.updateScreen, "Update");
		assertEquals(2, platform.asked.size());
		assertTrue(Game.updateScreen.isShowing());
		// The back key leaves it open: it answers only its two buttons.
		HeadlessGame.app.input.keyDown(Input.Keys.BACK);
		HeadlessGame.step(2);
		assertTrue(Game.updateScreen.isShowing());

		HeadlessGame.tap(Game.updateScreen, "Skip");
		HeadlessGame.seconds(1);
		assertFalse(Game.updateScreen.isShowing());
		assertSame(GameSettings.menuScene, GameSettings.layoutManager.topOf(false));
		// Skip asks the platform nothing, so the count stays at 2.
		assertEquals(2, platform.asked.size());
	}
}
