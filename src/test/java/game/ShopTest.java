/*
 * Brings the game from the menu into a playing level, gives 250 coins and taps the paint item,
 * which opens the shop; every test then works on that one open shop held in shop. The tests buy
 * the Search item with coins, try again with one coin too few, and watch the time video. Each
 * checks the counts in memory, in what PlayItemsTest.saved reads back, and on every label that
 * shows them.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.game.GameCore;
import app.game.GameSettings;
import app.game.Strings;
import app.progress.ProgressConfig;
import app.screen.ShopScreen;
import app.ui.widget.Label;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import org.junit.BeforeClass;
import org.junit.Test;

/** The shop, opened as in play: the Color item tapped with none left. */
public class ShopTest {

	/**
	 * Set once in openTheShopFromALevel and shared by all tests.
	 */
	static ShopScreen shop;

	@BeforeClass
	public static void openTheShopFromALevel() {
		HeadlessGame.start();
		HeadlessGame.seconds(2);
		HeadlessGame.tap(GameSettings.menuScene, "new_play_button");
		HeadlessGame.seconds(1);
		if (Game.tutorialScreen.isShowing()) {
			HeadlessGame.tap(Game.tutorialScreen, "OK");
		}
		// Game.level may be null until the level is built, hence the check before reading
		// levelData.
		for (int i = 0; i < 900 && !(Game.level != null && Game.level.levelData.playing); i++) {
			HeadlessGame.step(1);
		}
		Game.scene.config.stageC.setValue(250);
		HeadlessGame.tap(PlayItemsTest.item("item_paint"));
		HeadlessGame.seconds(1);
		shop = Game.shopScreen;
		assertTrue(shop.isShowing());
		// The coin label uses Strings.numberFormat, so the tests format their expected text the
		// same way.
		assertEquals(Strings.numberFormat.format(250), shop.coinLabel.getLabelText());
		assertEquals("x" + Game.scene.config.stageD.getValueChecked(), shop.buySearchLabel.getLabelText());
	}

	/** The buy Search row's button: its caption is the price from the shipped table. */
	static String searchRow() {
		// Buttons are found by this caption, so a price change in the table still finds the right
		// row.
		return Strings.numberFormat.format(GameCore.mapToCount(Resources.searchPrice));
	}

	/**
	 * A label counts as flashing while one of its direct children's nodes is named qiandaolibao;
	 * deeper nodes are not searched.
	 */
	static boolean flashing(Label label) {
		for (ScreenHolder child : label.node.children.items) {
			if ("qiandaolibao".equals(child.node.name)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void buyingSearchTakesItsPriceAndGivesOneShownAndSaved() {
		// Reset to 250 because an earlier test may have spent or changed the coins.
		Game.scene.config.stageC.setValue(250);
		int held = Game.scene.config.stageD.getValueChecked();
		int price = GameCore.mapToCount(Resources.searchPrice);
		// Pressed and released by hand: the flash lasts until the next frame.
		Actor row = HeadlessGame.button(shop.root, searchRow()).image.graphic;
		Vector2 at = HeadlessGame.app.stage.stageToScreenCoordinates(row.localToStageCoordinates(new Vector2(row.getWidth() / 2, row.getHeight() / 2)));
		HeadlessGame.app.input.touchDown((int) at.x, (int) at.y, 0, 0);
		HeadlessGame.step(1);
		HeadlessGame.app.input.touchUp((int) at.x, (int) at.y, 0, 0);
		// Checked before the next step, while the flash child is still attached.
		assertTrue(flashing(shop.buySearchLabel));
		HeadlessGame.step(1);
		ProgressConfig.ProgressValues saved = PlayItemsTest.saved();
		// With 250 coins and price p, the save must hold 250 - p coins and one more Search.
		assertEquals(250 - price, (int) saved.stageC.getValueChecked());
		assertEquals(held + 1, (int) saved.stageD.getValueChecked());
		assertEquals(Strings.numberFormat.format(250 - price), shop.coinLabel.getLabelText());
		assertEquals("x" + (held + 1), shop.watchSearchLabel.getLabelText());
		assertEquals("x" + (held + 1), shop.buySearchLabel.getLabelText());
		assertEquals("x" + (held + 1), GameSettings.playScreen.searchLabel.getLabelText());
	}

	@Test
	public void withTooFewCoinsNothingIsTakenOrGiven() {
		// One short of the price, the largest amount that must still be refused.
		int coins = GameCore.mapToCount(Resources.searchPrice) - 1;
		Game.scene.config.stageC.setValue(coins);
		int held = Game.scene.config.stageD.getValueChecked();
		HeadlessGame.tap(shop, searchRow());
		assertEquals(coins, (int) Game.scene.config.stageC.getValueChecked());
		assertEquals(held, (int) Game.scene.config.stageD.getValueChecked());
		// The saved copy is checked as well as memory.
		assertEquals(held, (int) PlayItemsTest.saved().stageD.getValueChecked());
	}

	@Test
	public void watchingTheTimeVideoGivesAFreeTimeItem() {
		int held = Game.scene.config.stageF.getValueChecked();
		int gift = GameCore.mapToCount(Resources.timeGift);
		HeadlessGame.tap(shop.watchTimePanel);
		// The video stand-in answers "watched" on the next frame, as the desktop loop runs it.
		((HeadlessApplication) Gdx.app).executeRunnables();
		boolean flashed = false;
		// Allows up to 60 frames for the flash to appear on the watch label.
		for (int i = 0; i < 60 && !flashed; i++) {
			HeadlessGame.step(1);
			flashed = flashing(shop.watchTimeLabel);
		}
		assertTrue(flashed);
		// The expected gift is mapToCount of Resources.timeGift, added to what was held before.
		assertEquals(held + gift, (int) PlayItemsTest.saved().stageF.getValueChecked());
		assertEquals("x" + (held + gift), shop.watchTimeLabel.getLabelText());
		assertEquals("x" + (held + gift), shop.buyTimeLabel.getLabelText());
		assertEquals("x" + (held + gift), GameSettings.playScreen.clockLabel.getLabelText());
	}
}
