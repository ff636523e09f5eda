/*
 * Follows a cold start frame by frame. The loading label shows a partial percent and reaches 100%
 * once nothing is left to build. The menu then becomes the top screen, and Back opens the exit
 * prompt, which Cancel dismisses.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.game.GameSettings;
import com.badlogic.gdx.Input;
import org.junit.Test;

public class GameStartTest {

	@Test
	public void loadingScreenFillsItsBarThenTheMenuShowsAndBackOpensExit() {
		GameApplication app = HeadlessGame.create();
		// One frame is enough for the label to show a percent below 100.
		app.step(HeadlessGame.FRAME);
		String first = GameSettings.loadingScreen.loadingLabel.getLabelText();
		assertFalse(first.equals("100%"));
		assertTrue(first.endsWith("%"));
		// toBuild stays non-null while loading still has work, so the test steps one frame at a
		// time until it clears.
		while (app.toBuild != null) {
			app.step(HeadlessGame.FRAME);
		}
		assertEquals("100%", GameSettings.loadingScreen.loadingLabel.getLabelText());
		HeadlessGame.step(2);

		assertTrue(GameSettings.menuScene.isShowing());
		assertSame(GameSettings.menuScene, GameSettings.layoutManager.topOf(false));

		app.input.keyDown(Input.Keys.BACK);
		HeadlessGame.step(2);
		assertTrue(Game.exitScreen.isShowing());
		HeadlessGame.tap(Game.exitScreen, "Cancel");
		assertFalse(Game.exitScreen.isShowing());
		assertSame(GameSettings.menuScene, GameSettings.layoutManager.topOf(false));
	}
}
