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
		assertSame(Game.playerState, GameSettings.layoutManager.topOf(false));

		HeadlessGame.tap(Game.playerState, "Update");
		HeadlessGame.tap(Game.playerState, "Update");
		assertEquals(2, platform.asked.size());
		assertTrue(Game.playerState.isShowing());
		// The back key leaves it open: it answers only its two buttons.
		HeadlessGame.app.input.keyDown(Input.Keys.BACK);
		HeadlessGame.step(2);
		assertTrue(Game.playerState.isShowing());

		HeadlessGame.tap(Game.playerState, "Skip");
		HeadlessGame.seconds(1);
		assertFalse(Game.playerState.isShowing());
		assertSame(GameSettings.menuScene, GameSettings.layoutManager.topOf(false));
		assertEquals(2, platform.asked.size());
	}
}
