/*
 * Drives the whole game headlessly on a fake device that records analytics event names, crash
 * reports, played volumes and vibration lengths into the static lists and map, then checks what is
 * saved and what survives a restart. restart tears down the running application and empties both
 * the store's held preferences and the headless backend's preferences cache, so the values must
 * come from disk. It then builds a fresh GameApplication until nothing is left to build. The
 * recorders are shared by every test, so each test clears the ones it counts before using them.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.analytics.params.entry.Entry;
import app.collections.PrintList;
import app.config.Config;
import app.config.value.IntValue;
import app.engine.LocalStore;
import app.game.GameCore;
import app.game.GameSettings;
import app.game.MathUtils;
import app.platform.Platform;
import app.ui.layout.desktop.PlatformStub;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.audio.MockMusic;
import com.badlogic.gdx.backends.headless.mock.audio.MockSound;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.ObjectMap;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;

/** Saved settings, items and day count across a restart; sound and vibration as saved; the tamper guard; the tunable table. */
public class SavedDataTest {

	/**
	 * Names of analytics events in send order; restart clears it, so only the new start's events
	 * remain.
	 */
	static final List<String> events = new ArrayList<>();
	static final List<Throwable> crashes = new ArrayList<>();
	/**
	 * Last volume seen per sound or music file name without extension; a later play of the same
	 * file overwrites the earlier value.
	 */
	static final Map<String, Float> volumes = new HashMap<>();
	/**
	 * Vibration lengths in milliseconds, one entry per vibrate call.
	 */
	static final List<Integer> buzzes = new ArrayList<>();

	/** The end of GameCore.exitGame's path, stopped before System.exit. */
	static class Exit extends RuntimeException {
	}

	/** A phone whose analytics, crash reports, speaker and vibrator the test hears. */
	@BeforeClass
	public static void startOnAPhone() {
		HeadlessGame.create();
		// The fakes are installed between create and start.
		PlatformStub device = new PlatformStub() {
			@Override
			public void sendEvent(String name, PrintList<Entry> params) {
				events.add(name);
			}

			@Override
			public void reportCrash(Throwable throwable) {
				crashes.add(throwable);
			}
		};
		// One object serves as services, system and texture atlas, so all three report into the
		// same lists.
		Platform.services = device;
		Platform.system = device;
		GameSettings.textureAtlas = device;
		Gdx.audio = new MockAudio() {
			@Override
			public Sound newSound(FileHandle file) {
				return new MockSound() {
					@Override
					public long play(float volume) {
						// Keyed by asset name, so assertions can look a sound up by its file name.
						volumes.put(file.nameWithoutExtension(), volume);
						return 0;
					}
				};
			}

			@Override
			public Music newMusic(FileHandle file) {
				return new MockMusic() {
					@Override
					public void setVolume(float volume) {
						volumes.put(file.nameWithoutExtension(), volume);
					}
				};
			}
		};
		Gdx.input = new MockInput() {
			@Override
			public void vibrate(int milliseconds) {
				buzzes.add(milliseconds);
			}
		};
		HeadlessGame.start();
	}

	static Config.ConfigValues settings() {
		return GameCore.saveData.config;
	}

	static void menu() {
		GameSettings.menuScene.reset();
		HeadlessGame.seconds(2);
	}

	/** Closes the program as the platform does, then starts it again reading the save from disk. */
	static void restart() throws Exception {
		HeadlessGame.app.pause();
		HeadlessGame.app.dispose();
		// Both the static preferences held by LocalStore and the headless app's per-name cache are
		// emptied by reflection; if either stayed, the new start could read the in-memory objects
		// instead of the saved file.
		Field kept = LocalStore.class.getDeclaredField("preferences");
		kept.setAccessible(true);
		kept.set(null, null);
		Field cache = HeadlessApplication.class.getDeclaredField("preferences");
		cache.setAccessible(true);
		((ObjectMap<?, ?>) cache.get(Gdx.app)).clear();
		// Events from the previous run are dropped so the checks below see only this start's
		// events.
		events.clear();
		HeadlessGame.app = new GameApplication();
		HeadlessGame.app.create();
		HeadlessGame.app.resize(720, 1280);
		// Steps one frame at a time until the new application has nothing left to build, then two
		// more frames so the start-up work finishes.
		while (HeadlessGame.app.toBuild != null) {
			HeadlessGame.step(1);
		}
		HeadlessGame.step(2);
	}

	@Test
	public void settingsItemsAndTheDayCountComeBackWhenTheProgramStartsAgain() throws Exception {
		menu();
		buzzes.clear();
		MenuPanelsTest.open("icon_button_setting", Game.settingsScreen);
		MenuPanelsTest.slide(Game.settingsScreen.musicBar, 0.4f, 0.4f);
		assertTrue(settings().vibration);
		HeadlessGame.tap(Game.settingsScreen.vibrateButton.graphic);
		HeadlessGame.tap(Game.settingsScreen, "OK");
		HeadlessGame.seconds(1);
		// Turned off, it does not buzz.
		assertTrue(buzzes.isEmpty());
		// Read before the change so the check after restart compares against old plus increase,
		// whatever the starting amounts were.
		int coins = Game.scene.config.stageC.getValueChecked();
		int bombs = Game.scene.config.stageG.getValueChecked();
		Game.scene.config.stageC.increase(250);
		Game.scene.config.stageG.increase(2);
		Game.scene.saveConfig();
		// Opened on 5 days so far, the last one yesterday.
		int days = 5;
		// With lastDay set to yesterday, the next start must count a new day: 5 becomes 6, and
		// lastDay becomes today.
		settings().dayCount = days;
		settings().lastDay = GameCore.getToday() - 1;
		GameCore.saveData.saveConfig();

		restart();
		assertEquals(0.4f, settings().musicVolume, 0.02f);
		assertFalse(settings().vibration);
		assertEquals(coins + 250, (int) Game.scene.config.stageC.getValueChecked());
		assertEquals(bombs + 2, (int) Game.scene.config.stageG.getValueChecked());
		assertEquals(days + 1, settings().dayCount);
		assertEquals(GameCore.getToday(), settings().lastDay);
		// Event names are compared only through MathUtils.decode; the last one ends in the new day
		// count, 6, passed through MathUtils.zeroPad with width 2.
		assertTrue(events.contains(MathUtils.decode("Hbnf`sf`pqfo", -1)));
		assertFalse(events.contains(MathUtils.decode("Hbnf`gjstu`pqfo", -1)));
		assertTrue(events.contains(MathUtils.decode("Dvtupn`sfufoujpo`ebz`", -1) + MathUtils.zeroPad(days + 1, 2)));

		// Turned back on from its saved off, it buzzes once.
		menu();
		MenuPanelsTest.open("icon_button_setting", Game.settingsScreen);
		HeadlessGame.tap(Game.settingsScreen.vibrateButton.graphic);
		assertTrue(settings().vibration);
		// Exactly one 200 ms buzz: buzzes was cleared at the start and the off setting kept it
		// empty until this tap.
		assertEquals(List.of(200), buzzes);
	}

	@Test
	public void theLevelsMusicAndSoundsPlayAtTheSavedVolumes() {
		menu();
		MenuPanelsTest.open("icon_button_setting", Game.settingsScreen);
		MenuPanelsTest.slide(Game.settingsScreen.musicBar, 0.3f, 0.3f);
		MenuPanelsTest.slide(Game.settingsScreen.soundBar, 0.7f, 0.7f);
		HeadlessGame.tap(Game.settingsScreen, "OK");
		HeadlessGame.seconds(1);
		HeadlessGame.tap(GameSettings.menuScene, "new_play_button");
		HeadlessGame.seconds(1);
		if (Game.tutorialScreen.isShowing()) {
			HeadlessGame.tap(Game.tutorialScreen, "OK");
		}
		// Waits at most 900 frames for the level to start playing, so a level that never starts
		// fails on the volume checks instead of hanging.
		for (int i = 0; i < 900 && !Game.level.levelData.playing; i++) {
			HeadlessGame.step(1);
		}
		// The music file plays at the music bar's value, 0.3.
		assertEquals(0.3f, volumes.get("funny-episode"), 0.02f);
		// The board's entrance: one sound at the saved level, one at 0.7 of it.
		assertEquals(0.7f, volumes.get("Win sound 1"), 0.02f);
		// 0.7 times 0.7 is 0.49.
		assertEquals(0.7f * 0.7f, volumes.get("Revive heal 4"), 0.02f);
	}

	@Test
	public void aValueChangedBehindTheGuardsBackIsReportedReloadedAndEndsTheProgram() {
		// Saved first so the reload after the guard trips has this amount to return to.
		Game.scene.saveConfig();
		int coins = Game.scene.config.stageC.getValueChecked();
		IntValue held = Game.scene.config.stageC;
		// Written around setValue, as a memory editor would.
		held.value = coins + 5000;
		PrintStream out = System.out;
		// System.out is wrapped so the exact line System.exit turns into an Exit throw, ending the
		// call before the process would close; any other line prints as normal.
		System.setOut(new PrintStream(out) {
			@Override
			public void println(String line) {
				if ("System.exit".equals(line)) {
					throw new Exit();
				}
				super.println(line);
			}
		});
		crashes.clear();
		try {
			// Going through the guarded path must notice the mismatch, report one crash and reach
			// the exit.
			held.increase(10);
			fail("the guard let the value through");
		} catch (Exit expected) {
			// GameCore.exitGame was reached.
		} finally {
			// Restored in finally so later tests print normally even when fail is reached.
			System.setOut(out);
		}
		assertEquals(1, crashes.size());
		// The value is back at the saved amount, not coins plus 5010.
		assertEquals(coins, (int) Game.scene.config.stageC.getValueChecked());
	}

	@Test
	public void theDayCountRunsOnOverTheYearsEnd() {
		// Last opened on the next day of the year: that was in the year before, 364 days ago.
		int today = GameCore.getToday();
		settings().lastDay = today + 1;
		int count = settings().dayCount;
		// Called directly, with no restart, so only lastDay and dayCount change.
		GameCore.updateDayStreak();
		assertEquals(count + 364, settings().dayCount);
		assertEquals(today, settings().lastDay);
	}

	@Test
	public void tunableValuesAreTheShippedTablesByTheirKeys() {
		// Reads the table straight from the classpath, apart from the game's own loading.
		JsonValue table = new JsonReader().parse(Gdx.files.classpath("tunables.json"));
		assertEquals(row(table, "searchPrice").asInt(), GameCore.mapToCount(Resources.searchPrice));
		assertEquals(row(table, "comboSounds").asInt(), Game.comboSounds);
	}

	static JsonValue row(JsonValue table, String key) {
		// Scans the top-level rows in order; the first row whose key matches wins, and a missing
		// key fails the test with its name.
		for (JsonValue row = table.child; row != null; row = row.next) {
			if (key.equals(row.getString("key"))) {
				return row.get("value");
			}
		}
		throw new AssertionError("no row " + key);
	}
}
