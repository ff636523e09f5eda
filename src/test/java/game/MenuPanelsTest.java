/*
 * Drives the menu panels of a headless game with simulated taps, drags, key presses and frame
 * steps. It then checks the stored config, the top screen of the layout manager and what the
 * recording platform was asked to do. openMenu creates the game and installs the recorder once for
 * the whole class. Before each test it restarts the game, clears the recorded requests and resets
 * the menu, so tests share the platform but not its log. open taps a menu button and checks that
 * the panel is on top. shown walks the screen tree to find a caption or picture without creating
 * one. Waits given in seconds or steps let each change take effect before it is checked.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.collections.PrintList;
import app.config.Config;
import app.game.GameCore;
import app.game.GameSettings;
import app.platform.Platform;
import app.progress.ProgressConfig;
import app.ui.layout.desktop.PlatformStub;
import app.ui.widget.Image;
import app.ui.widget.Label;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import engine.ui.screen.BaseScreen;
import engine.ui.screen.Slider;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The menu's panels (Settings, Tutorial, Rate from the star, Pause in play), run through their buttons. */
public class MenuPanelsTest {

	/** The platform of a device whose store, mail and update check are seen by the test. */
	public static class Recorder extends PlatformStub {
		/**
		 * Holds "store" and "mail" in the order they were asked, duplicates included; openMenu
		 * empties it before each test.
		 */
		public final List<String> asked = new ArrayList<>();
		public boolean lowEnd;

		public static Recorder install(boolean lowEnd) {
			Recorder recorder = new Recorder();
			recorder.lowEnd = lowEnd;
			// The same object becomes the services, the system and the texture atlas, so each of
			// those calls made by the game reaches this recorder; only rateGame, sendEmail and
			// isLowEnd are overridden.
			Platform.services = recorder;
			Platform.system = recorder;
			GameSettings.textureAtlas = recorder;
			return recorder;
		}

		@Override
		public void rateGame() {
			asked.add("store");
		}

		@Override
		public void sendEmail(String to, String subject, String body) {
			asked.add("mail");
		}

		@Override
		public boolean isLowEnd() {
			return lowEnd;
		}
	}

	/**
	 * Static so it lasts across tests; it stays null until the first openMenu.
	 */
	static Recorder platform;

	static void openMenu() {
		// Creation and installation happen only on the first call; later calls reuse the same
		// recorder, always with lowEnd false.
		if (platform == null) {
			HeadlessGame.create();
			platform = Recorder.install(false);
		}
		HeadlessGame.start();
		platform.asked.clear();
		// Resetting the menu and running three seconds gives each test the same starting menu,
		// whatever the previous test left open.
		GameSettings.menuScene.reset();
		HeadlessGame.seconds(3);
	}

	static void open(String button, BaseScreen<?> panel) {
		HeadlessGame.tap(GameSettings.menuScene, button);
		HeadlessGame.seconds(1);
		// One second after the tap, the panel must be the top screen.
		assertSame(panel, GameSettings.layoutManager.topOf(false));
	}

	/** Puts a finger on the slider's track at fraction from of its length, drags it to to and lifts it. */
	static void slide(Slider slider, float from, float to) {
		Actor track = slider.touchArea;
		// Both points lie at mid-height on the track, at from and to times its width, in screen
		// coordinates; a fraction of 1.5 lands half a track past the right end.
		Vector2 down = track.localToScreenCoordinates(new Vector2(track.getWidth() * from, track.getHeight() / 2));
		Vector2 up = track.localToScreenCoordinates(new Vector2(track.getWidth() * to, track.getHeight() / 2));
		// Down, drag and up all use pointer 0 and the left button before any frame runs; the
		// single step afterwards lets the slider act before the config is read.
		HeadlessGame.app.input.touchDown((int) down.x, (int) down.y, 0, Input.Buttons.LEFT);
		HeadlessGame.app.input.touchDragged((int) up.x, (int) up.y, 0);
		HeadlessGame.app.input.touchUp((int) up.x, (int) up.y, 0, Input.Buttons.LEFT);
		HeadlessGame.step(1);
	}

	/** The caption or picture of that name under the node, or null (a lookup by name would add it). */
	static Actor shown(ScreenHolder holder, String name) {
		// A null list of texts or images counts as empty; the node's texts come first, then its
		// images, then its children depth-first, and the first match wins.
		for (Label text : holder.node.texts == null ? new PrintList<Label>() : holder.node.texts) {
			if (name.equals(text.getLabelText())) {
				return text.graphic;
			}
		}
		for (Image image : holder.node.images == null ? new PrintList<Image>() : holder.node.images) {
			if (name.equals(image.getImageName())) {
				return image.graphic;
			}
		}
		for (ScreenHolder child : holder.node.children.items) {
			Actor found = shown(child, name);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The panel's picture stands in the middle of the 720x1280 screen. */
	static void assertCentred(Actor frame) {
		// The frame's centre in screen coordinates must lie within one pixel of (360, 640).
		Vector2 middle = frame.localToScreenCoordinates(new Vector2(frame.getWidth() / 2, frame.getHeight() / 2));
		assertEquals(360f, middle.x, 1f);
		assertEquals(640f, middle.y, 1f);
	}

	static boolean shows(ScreenHolder holder, String name) {
		return shown(holder, name) != null;
	}

	static Config.ConfigValues settings() {
		return GameCore.saveData.config;
	}

	@Test
	public void settingsSlidersSetTheVolumesVibrateFlipsMailAsksAndOkCloses() {
		openMenu();
		open("icon_button_setting", Game.settingsScreen);
		slide(Game.settingsScreen.musicBar, 0.25f, 0.25f);
		// A drag that starts and ends at the same point is a tap: the volume becomes the touched
		// fraction, within 0.02.
		assertEquals(0.25f, settings().musicVolume, 0.02f);
		slide(Game.settingsScreen.musicBar, 0.5f, 0.8f);
		assertEquals(0.8f, settings().musicVolume, 0.02f);
		// Dragged past either end of the track, the level stops at the end.
		slide(Game.settingsScreen.soundBar, 0.5f, -0.5f);
		// Dragged from the middle to half a track past the left end, the volume is exactly 0; past
		// the right end it is exactly 1.
		assertEquals(0f, settings().soundVolume, 0f);
		slide(Game.settingsScreen.soundBar, 0.5f, 1.5f);
		assertEquals(1f, settings().soundVolume, 0f);
		// The fill follows the value: at full volume its width equals the track's.
		assertEquals(1f, Game.settingsScreen.soundBar.fill.getWidth() / Game.settingsScreen.soundBar.track.getWidth(), 0.02f);

		// The current state is read instead of a default being assumed, so the test holds whatever
		// earlier tests left; the second tap puts it back.
		boolean vibrate = settings().vibration;
		HeadlessGame.tap(Game.settingsScreen.vibrateButton.graphic);
		HeadlessGame.seconds(1);
		assertEquals(!vibrate, settings().vibration);
		assertEquals(vibrate ? "nonVibrateButton" : "vibrateButton", Game.settingsScreen.vibrateButton.getImageName());
		HeadlessGame.tap(Game.settingsScreen.vibrateButton.graphic);
		HeadlessGame.seconds(1);
		assertEquals(vibrate, settings().vibration);

		HeadlessGame.tap(Game.settingsScreen, "mailButton");
		// Only the recorder's log is checked; no mail is sent.
		assertTrue(platform.asked.contains("mail"));
		HeadlessGame.tap(Game.settingsScreen, "OK");
		HeadlessGame.seconds(1);
		assertFalse(Game.settingsScreen.isShowing());
		assertSame(GameSettings.menuScene, GameSettings.layoutManager.topOf(false));
	}

	@Test
	public void settingsAreSavedAndComeBackAfterARestart() {
		openMenu();
		open("icon_button_setting", Game.settingsScreen);
		slide(Game.settingsScreen.musicBar, 0.3f, 0.3f);
		slide(Game.settingsScreen.soundBar, 0.7f, 0.7f);
		HeadlessGame.tap(Game.settingsScreen.vibrateButton.graphic);
		HeadlessGame.seconds(1);
		boolean vibrate = settings().vibration;
		HeadlessGame.tap(Game.settingsScreen, "OK");
		HeadlessGame.seconds(1);

		// Rereading the stored config in place of a restart shows that OK wrote the slider and
		// vibrate values to storage.
		GameCore.saveData.loadConfig();
		assertEquals(0.3f, settings().musicVolume, 0.02f);
		assertEquals(0.7f, settings().soundVolume, 0.02f);
		assertEquals(vibrate, settings().vibration);
		open("icon_button_setting", Game.settingsScreen);
		// The reopened panel draws the vibrate picture and the slider fill from the reloaded
		// values.
		assertEquals(vibrate ? "vibrateButton" : "nonVibrateButton", Game.settingsScreen.vibrateButton.getImageName());
		assertEquals(0.3f, Game.settingsScreen.musicBar.fill.getWidth() / Game.settingsScreen.musicBar.track.getWidth(), 0.02f);
	}

	@Test
	public void helpOpensTheTutorialWithItsPagesAndOkCloses() {
		openMenu();
		open("icon_button_setting", Game.settingsScreen);
		assertCentred(shown(Game.settingsScreen.root, "settingFrame"));
		HeadlessGame.tap(Game.settingsScreen, "questionButton");
		HeadlessGame.seconds(1);
		assertSame(Game.tutorialScreen, GameSettings.layoutManager.topOf(false));
		assertCentred(shown(Game.tutorialScreen.root, "blueFrame"));
		// The four captions and the four page pictures "tutorial (1)" to "tutorial (4)" must all
		// be somewhere under the tutorial's root.
		for (String caption : new String[] { "1 line", "2 lines", "3 lines", "outside the wall" }) {
			assertTrue(caption, shows(Game.tutorialScreen.root, caption));
		}
		for (int page = 1; page <= 4; page++) {
			assertTrue(shows(Game.tutorialScreen.root, "tutorial (" + page + ")"));
		}
		// The back key does not close it: only OK does.
		HeadlessGame.app.input.keyDown(Input.Keys.BACK);
		// Only keyDown is sent, followed by two frames; the tutorial must still be showing.
		HeadlessGame.step(2);
		assertTrue(Game.tutorialScreen.isShowing());
		HeadlessGame.tap(Game.tutorialScreen, "OK");
		HeadlessGame.seconds(1);
		assertFalse(Game.tutorialScreen.isShowing());
		assertSame(GameSettings.menuScene, GameSettings.layoutManager.topOf(false));
	}

	@Test
	public void starOpensRateWhoseCancelOrBackGoesOnWithoutTheReward() {
		openMenu();
		// The stageD count is read before the star is tapped, so the second half can show that
		// closing with back left it unchanged.
		int search = Game.scene.config.stageD.getValue();
		open("icon_button_star", Game.rateDialog);
		HeadlessGame.tap(Game.rateDialog, "Cancel");
		HeadlessGame.seconds(1);
		assertFalse(Game.rateDialog.isShowing());
		assertSame(GameSettings.playScreen, GameSettings.layoutManager.topOf(false));

		// openMenu clears the log here, so the store check at the end covers only the back-key
		// run.
		openMenu();
		open("icon_button_star", Game.rateDialog);
		HeadlessGame.app.input.keyDown(Input.Keys.BACK);
		HeadlessGame.seconds(1);
		assertFalse(Game.rateDialog.isShowing());
		assertEquals(search, (int) Game.scene.config.stageD.getValue());
		assertFalse(platform.asked.contains("store"));
	}

	@Test
	public void rateOkOpensTheStoreMarksRatedAndSavesTheSearchReward() {
		openMenu();
		int search = Game.scene.config.stageD.getValue();
		open("icon_button_star", Game.rateDialog);
		HeadlessGame.tap(Game.rateDialog, "OK");
		HeadlessGame.seconds(1);
		assertTrue(platform.asked.contains("store"));
		assertFalse(Game.rateDialog.isShowing());
		assertSame(GameSettings.playScreen, GameSettings.layoutManager.topOf(false));

		// A fresh ProgressConfig loaded from storage shows that the rated flag and the new count
		// were saved, not only held in memory; the count is the old value plus
		// GameCore.mapToCount(Resources.rateReward).
		ProgressConfig saved = new ProgressConfig();
		saved.loadConfig();
		assertTrue(saved.config.completed);
		assertEquals(search + GameCore.mapToCount(Resources.rateReward), (int) saved.config.stageD.getValue());
	}

	@Test
	public void pauseStopsTheLevelOkResumesItAndBackLeavesForTheMenu() {
		openMenu();
		HeadlessGame.tap(GameSettings.menuScene, "new_play_button");
		HeadlessGame.seconds(1);
		// The tutorial can open on the way into play; it is closed only when it shows, so the
		// pause button can be reached either way.
		if (Game.tutorialScreen.isShowing()) {
			HeadlessGame.tap(Game.tutorialScreen, "OK");
		}
		HeadlessGame.seconds(3);
		HeadlessGame.tap(GameSettings.playScreen, "topBar_pauseButton");
		HeadlessGame.seconds(1);
		assertSame(Game.pauseScreen, GameSettings.layoutManager.topOf(false));
		assertFalse(Game.level.isActive());
		float left = Game.level.levelPlay.timer.getRemaining();
		// Leaving the program while paused pauses nothing twice and resumes nothing.
		HeadlessGame.app.pause();
		// With the pause screen up, the app is paused and resumed and then runs two seconds; the
		// time left must not move at all, since the delta is 0.
		HeadlessGame.app.resume();
		HeadlessGame.seconds(2);
		assertEquals(left, Game.level.levelPlay.timer.getRemaining(), 0f);
		assertSame(Game.pauseScreen, GameSettings.layoutManager.topOf(false));

		// The same controls as Settings.
		boolean vibrate = settings().vibration;
		// The button is found by its current picture name, which depends on the vibration state
		// read just before.
		HeadlessGame.tap(shown(Game.pauseScreen.root, vibrate ? "vibrateButton" : "nonVibrateButton"));
		assertEquals(!vibrate, settings().vibration);
		assertTrue(shows(Game.pauseScreen.root, vibrate ? "nonVibrateButton" : "vibrateButton"));
		HeadlessGame.tap(Game.pauseScreen, "questionButton");
		HeadlessGame.seconds(1);
		HeadlessGame.tap(Game.tutorialScreen, "OK");
		HeadlessGame.seconds(1);
		assertSame(Game.pauseScreen, GameSettings.layoutManager.topOf(false));
		assertEquals(left, Game.level.levelPlay.timer.getRemaining(), 0f);

		HeadlessGame.tap(Game.pauseScreen, "OK");
		HeadlessGame.seconds(1);
		assertSame(GameSettings.playScreen, GameSettings.layoutManager.topOf(false));
		assertTrue(Game.level.isActive());
		float after = Game.level.levelPlay.timer.getRemaining();
		// After OK, the one second of play lowers the time left, but by less than 1.5 seconds.
		assertTrue(after < left && after > left - 1.5f);

		HeadlessGame.tap(GameSettings.playScreen, "topBar_pauseButton");
		HeadlessGame.seconds(1);
		HeadlessGame.tap(Game.pauseScreen, "pinkBackButton");
		HeadlessGame.seconds(1);
		assertSame(GameSettings.menuScene, GameSettings.layoutManager.topOf(false));
		// After leaving for the menu through the pink back button, the session in progressColor
		// still holds a frame.
		assertNotNull(Game.scene.config.progressColor.frame);
	}
}
