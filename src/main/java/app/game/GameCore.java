/*
 * Holds the game's shared static state and routes platform-dependent calls: on desktop they log or
 * use desktop-side objects such as GameSettings.textureAtlas and remoteOptions, and elsewhere they
 * go to Platform.services or Platform.system. initGame has to run first, because it fills
 * MathUtils.desktop, the world geometry, uiFont, the localizer and saveData, which most other
 * methods read. checkDailyReward sends the open events, then advances the day counter through
 * recordFirstSession or updateDayStreak, which save the config before sending a retention event.
 * Sound volumes come from saveData, and the mapTo helpers read typed values from the localizer.
 */
package app.game;

import engine.dialog.Callback;
import app.analytics.params.EventParams;
import app.analytics.params.entry.Entry;
import app.config.Config;
import app.config.DesktopConfig;
import app.config.values.ValueTable;
import app.config.values.entries.AmountEntry;
import app.config.values.entries.CountEntry;
import app.config.values.entries.IndexEntry;
import app.config.values.entries.RatioEntry;
import app.config.values.entries.TextEntry;
import app.effects.EffectPool;
import app.engine.Assets;
import app.engine.LocalStore;
import app.engine.WorldBounds;
import app.engine.display.DisplayMetrics;
import app.display.ratio.ScreenRatio;
import app.engine.MusicPlayer;
import app.gfx.DeviceInfo;
import app.logic.actions.ActionFactory;
import app.logic.actions.BiActionFactory;
import engine.event.handler.Task;
import app.media.image.Bitmap;
import app.platform.Platform;
import app.util.StringTools;
import app.collections.IndexedItem;
import app.collections.PrintList;
import com.badlogic.gdx.math.Vector2;
import app.util.option.Maybe;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import game.Game;
import game.ScreenHolder;
import game.base.AnimationPool;
import app.base.Support;
import app.debug.DebugConfig;
import app.debug.LogListener;
import java.util.Locale;

public abstract class GameCore extends MathUtils {

	/**
	 * Height divided by width of the screen, or DisplayMetrics.desktopRatio() on desktop;
	 * updateViewport sets it, and the first-open event sends it as "ratio".
	 */
	public static float screenRatio;
	/**
	 * Set together with screenRatio in updateViewport, from computeFitScale.
	 */
	public static float screenScale;
	public static BitmapFont uiFont;
	/**
	 * Only isSoundOn reads this, and only on desktop; other platforms report their own sound state
	 * through Platform.services.
	 */
	public static boolean soundOn = true;
	/**
	 * Null until initGame runs; every method that reads saveData.config, such as the sound,
	 * vibration and day helpers, needs initGame to have run first.
	 */
	public static Config saveData;
	public static DesktopConfig desktopConfig;
	public static DebugConfig debugConfig;
	public static ValueTable localizer;
	/**
	 * Created only on desktop by initGame; the desktop branches of getFloatOption and getIntOption
	 * read it.
	 */
	public static LogListener remoteOptions;

	public final static AnimationPool animationPool = new AnimationPool();
	public final static Support tweenPool = new Support();
	public final static EffectPool effectPool = new EffectPool();

	/**
	 * Turns a sound id into a task; playSoundAfter hands that task to an anchor to run after a
	 * delay.
	 */
	public final static ActionFactory<String> soundTasks = new SoundTaskFactory();
	/**
	 * Does the same for an id plus a volume, for playSoundAtAfter.
	 */
	public final static BiActionFactory<String, Float> soundAtVolumeTasks = new SoundAtVolumeTaskFactory();

	public static boolean vibrationOn = true;

	/**
	 * Returns 1 unless the screen's height-to-width ratio is below the reference ScreenRatio.
	 * Relatively wider screens get scaleFor's value for that reference, and taller or equal ones
	 * keep 1.
	 */
	public static final float computeFitScale() {
		return screenRatio < ScreenRatio._5_ratio__1_777___screen__1280x720___normal.ratio() ?
				scaleFor(ScreenRatio._5_ratio__1_777___screen__1280x720___normal) : 1;
	}

	public static final float computeScreenRatio() {
		// A window without a size (headless, minimised) counts as the reference portrait screen.
		if (Gdx.graphics.getWidth() == 0 || Gdx.graphics.getHeight() == 0) {
			return ScreenRatio._5_ratio__1_777___screen__1280x720___normal.ratio();
		}
		// Off desktop the ratio is height over width; for example, a 720x1280 portrait window
		// gives 1280 / 720 ≈ 1.78.
		return isDesktop() ? DisplayMetrics.desktopRatio() : (float) Gdx.graphics.getHeight() / Gdx.graphics.getWidth();
	}

	/**
	 * Fixes the world at 720 units wide and derives its height from screenRatio; for example,
	 * ratio 2.0 gives 1440, so the edges are -360 and 360 horizontally and 720 and -720
	 * vertically. worldCenter holds half the size, (360, 720), not the origin. Call this before
	 * updateWorldSize, which copies these values.
	 */
	public static void updateViewport() {
		screenRatio = computeScreenRatio();
		screenScale = computeFitScale();
		GameSettings.worldWidth = 720;
		GameSettings.worldHeight = GameSettings.worldWidth * screenRatio;
		GameSettings.worldCenter = new Vector2(GameSettings.worldWidth / 2, GameSettings.worldHeight / 2);
		GameSettings.worldLeft = -GameSettings.worldWidth / 2;
		GameSettings.worldRight = GameSettings.worldWidth / 2;
		GameSettings.worldTop = GameSettings.worldHeight / 2;
		GameSettings.worldBottom = -GameSettings.worldHeight / 2;
	}

	/**
	 * Landscape swaps the world width and height, an adjusted-width screen takes
	 * DisplayMetrics.scaledWidth of the world width, and otherwise both are copied. Landscape is
	 * checked first, so it wins when both conditions hold.
	 */
	public static void updateWorldSize() {
		if (MathUtils.isLandscape()) {
			WorldBounds.width = GameSettings.worldHeight;
			WorldBounds.height = GameSettings.worldWidth;
		} else if (MathUtils.hasAdjustedWidth()) {
			WorldBounds.width = DisplayMetrics.scaledWidth(GameSettings.worldWidth);
			WorldBounds.height = GameSettings.worldHeight;
		} else {
			WorldBounds.width = GameSettings.worldWidth;
			WorldBounds.height = GameSettings.worldHeight;
		}
	}

	/**
	 * Stays true until recordFirstSession sets dayCount to 1.
	 */
	public static final boolean isFirstPlay() {
		return saveData.config.dayCount == 0;
	}

	/**
	 * lastDay holds the day last stamped by recordFirstSession or updateDayStreak.
	 */
	public static final boolean hasDayChanged() {
		// Any difference counts, whether today is later than lastDay or, after a year wrap,
		// smaller.
		return saveData.config.lastDay != getToday();
	}

	/**
	 * Each first-open flag is saved as soon as it flips, so its event is sent once for as long as
	 * that saved config lasts; the reopen event goes out on every later call. The day counter then
	 * starts on the first play or advances when the day differs, and on the same day it is left
	 * alone.
	 */
	public static final void checkDailyReward() {
		if (!saveData.config.openedBefore) {
			saveData.config.openedBefore = true;
			saveData.saveConfig();
			// The first-open event carries the screen ratio from buildRatioEvent, so
			// updateViewport must already have run.
			sendEvent(MathUtils.decode("Hbnf`gjstu`pqfo", -1), buildRatioEvent());
		} else {
			sendEvent(MathUtils.decode("Hbnf`sf`pqfo", -1), Game.getReopenEventParams());
		}
		if (!saveData.config.versionOpenedBefore) {
			saveData.config.versionOpenedBefore = true;
			saveData.saveConfig();
			sendEvent(MathUtils.decode("Wfstjpo`gjstu`pqfo", -1), newEventParams());
		}
		if (isFirstPlay()) {
			recordFirstSession();
		} else if (hasDayChanged()) {
			updateDayStreak();
		}
	}

	public static final void initGame() {
		// Desktop detection comes from the libGDX application type.
		MathUtils.desktop = Gdx.app.getType() == Application.ApplicationType.Desktop;
		uiFont = Platform.services.createFont();

		Game.loadMerkin();

		MathUtils.renderer = new ShapeRenderer();

		// Order matters here: updateWorldSize reads the world width and height that updateViewport
		// has just set.
		updateViewport();
		updateWorldSize();

		if (isDesktop()) {
			// Only desktop gets remoteOptions; on other platforms the field stays null and options
			// come from Platform.services.
			remoteOptions = new LogListener();
		}

		app.debug.GameScreen.preload();

		localizer = new ValueTable();
		localizer.load();

		Game.initScene();
		// The three configs are all constructed first and loaded afterwards; saveData must be
		// loaded before anything reads saveData.config.
		saveData = new Config();
		desktopConfig = new DesktopConfig();
		debugConfig = new DebugConfig();
		saveData.loadConfig();
		desktopConfig.loadConfig();
		debugConfig.loadConfig();
		GameSettings.musicPlayer = new MusicPlayer();

		Game.loadUiSettings();
	}

	public static final String getLanguage() {
		// Returns the language code of the JVM default locale, for example "en" for English.
		return Locale.getDefault().getLanguage();
	}

	public static void exitGame() {
		MathUtils.log(Strings.messages.localize("System.exit"), 1);
		System.exit(0);
	}

	public static final EventParams buildRatioEvent() {
		EventParams params = new EventParams();
		params.put("ratio", screenRatio);
		return params;
	}

	/**
	 * updateDayStreak treats this value as wrapping every 365 days.
	 */
	public static final int getToday() {
		return Strings.currentDay();
	}

	public static final void disposeAll() {
		if (isDesktop()) {
			GameSettings.textureAtlas.disposeAll();
		} else {
			Platform.services.disposeAll();
		}
	}

	public static final String getDeviceId() {
		return isDesktop() ? DeviceInfo.id() : Platform.system.getDeviceId();
	}

	public static final String getDeviceIdPrefix() {
		return StringTools.prefixOf(getDeviceId(), ".");
	}

	public static final boolean isSoundOn() {
		return isDesktop() ? soundOn : Platform.services.isSoundOn();
	}

	/**
	 * Starts the streak: today becomes lastDay, dayCount becomes 1, and the config is saved before
	 * the retention event is sent and Game.showLevelValue runs.
	 */
	public static final void recordFirstSession() {
		saveData.config.lastDay = getToday();
		saveData.config.dayCount = 1;
		saveData.saveConfig();

		// The event name ends with dayCount passed through zeroPad with width 2.
		sendEvent(MathUtils.decode("Dvtupn`sfufoujpo`ebz`", -1) + MathUtils.zeroPad(saveData.config.dayCount, 2), Game.getDayCountEventParams());
		Game.showLevelValue();
	}

	public static final void showReviewPrompt() {
		if (isDesktop()) {
			GameSettings.textureAtlas.showReviewPrompt();
		} else {
			Platform.services.showReviewPrompt();
		}
	}

	public static final void rateGame() {
		if (isDesktop()) {
			MathUtils.logDebug("integrator.Rate();");
		} else {
			Platform.services.rateGame();
		}
	}

	public static final void showBanner() {
		if (isDesktop()) {
			GameSettings.textureAtlas.showBanner();
		} else {
			Platform.services.showBanner();
		}
	}

	public static final void dismissPopup() {
		// Does nothing when no popup is showing. The platform is told only off desktop.
		// The game scene itself stays: hiding it here left a restarted level hidden and stopped.
		if (GameSettings.worldScene.isShowing()) {
			if (!isDesktop()) {
				Platform.services.onPopupDismissed();
			}
		}
	}

	/**
	 * Nothing plays right away; the anchor's animation runs the sound task after the delay once it
	 * is started here.
	 */
	public static final void playSoundAfter(String id, float delay, ScreenHolder anchor) {
		anchor.animate(soundTasks.create(id), delay).start();
	}

	/** Sets the playing track to the saved music volume (the music slider). */
	public static final void applyMusicVolume() {
		GameSettings.musicPlayer.setVolume(saveData.config.musicVolume);
	}

	public static final void pauseMusic() {
		GameSettings.musicPlayer.pause();
	}

	/**
	 * Skipped when no sound exists for the id. The value passed is master times the saved
	 * soundVolume, e.g. 0.5 × 0.8 = 0.4.
	 */
	public static final void playSoundAt(String soundId, float master) {
		Sound soundHandle = Assets.getSound(soundId);
		if (soundHandle != null) {
			soundHandle.play(master * saveData.config.soundVolume);
		}
	}

	/**
	 * The 200 ms vibration runs after the flip, so vibrate lets it through only when vibration has
	 * just been switched on, and never on desktop.
	 */
	public static final void toggleVibration() {
		saveData.config.vibration = !saveData.config.vibration;
		saveData.saveConfig();
		vibrate(200);
	}

	public static final String getStoredText(String key, String fallback) {
		return LocalStore.get(key, fallback);
	}

	/**
	 * Worked example: lastDay 360 and today 5 give -355, and adding 365 gives 10 days to add. An
	 * unchanged day gives 0, which still counts as 1. lastDay is stamped only after the difference
	 * is taken.
	 */
	public static final void updateDayStreak() {
		// Days since the last recorded open, wrapping over the year boundary
		int days = getToday() - saveData.config.lastDay;
		if (days < 0) {
			days += 365;
		}
		if (days == 0) {
			++days;
		}
		saveData.config.lastDay = getToday();
		saveData.config.dayCount += days;
		saveData.saveConfig();

		// Retention events and showLevelValue stop once dayCount passes 42, though the count
		// itself keeps rising.
		if (saveData.config.dayCount <= 42) {
			sendEvent(MathUtils.decode("Dvtupn`sfufoujpo`ebz`", -1) + MathUtils.zeroPad(saveData.config.dayCount, 2), Game.getDayCountEventParams());
			Game.showLevelValue();
		}
	}

	public static final void putStoredText(String key, String content) {
		LocalStore.put(key, content);
	}

	public static final EventParams newEventParams() {
		return new EventParams();
	}

	/**
	 * Joins the asset path from Platform.services and the relative path with "/", so "img/a.png"
	 * becomes "<asset path>/img/a.png", then reads it as a libGDX internal file.
	 */
	public static final FileHandle getAssetFile(String relativePath) {
		return resolveFile(Platform.services.getAssetPath() + "/" + relativePath);
	}

	public static void exitWithMessage(String message) {
		MathUtils.log(Strings.infoPrefix + "Exiting: " + message, 1);
		MathUtils.log("", -1);
		System.exit(0);
	}

	public static Bitmap loadBitmap(String filePath) {
		return Assets.loadBitmap(filePath);
	}

	public static final Maybe<Float> getFloatOption(String name) {
		return isDesktop() ? remoteOptions.getFloatOption(name) : Platform.services.getFloatOption(name);
	}

	public static final Maybe<Integer> getIntOption(String name) {
		return isDesktop() ? remoteOptions.getIntOption(name) : Platform.services.getIntOption(name);
	}

	public static final void vibrate(int duration) {
		// Needs the saved vibration and a non-desktop platform. Otherwise nothing happens.
		if (saveData.config.vibration && !isDesktop()) {
			Gdx.input.vibrate(duration);
		}
	}

	public static TextureRegion loadTextureRegion(String fileName) {
		return Assets.findRegion(fileName);
	}

	/**
	 * libGDX internal files are read-only resources packaged with the app.
	 */
	public static final FileHandle resolveFile(String path) {
		return Gdx.files.internal(path);
	}

	/**
	 * libGDX local files live in the app's writable private storage.
	 */
	public static final FileHandle resolveLocalFile(String filePath) {
		return Gdx.files.local(filePath);
	}

	public static BitmapFont loadFont(String name) {
		return Assets.loadFont(name);
	}

	public static final void playEffect(String id) {
		GameSettings.musicPlayer.play(id);
	}

	/** Plays the named background track, looped. */
	public static final void playEpisode(String name) {
		GameSettings.musicPlayer.playEpisode(name);
	}

	public static final void playSound(String soundId) {
		Sound soundHandle = Assets.getSound(soundId);
		if (soundHandle != null) {
			soundHandle.play(saveData.config.soundVolume);
		}
	}

	public static final FileHandle resolveExternalFile(String filePath) {
		return resolveFile(Platform.services.getExternalPath() + "/" + filePath);
	}

	public static final void playSoundAtAfter(String id, float delay, ScreenHolder anchor, float volume) {
		anchor.animate(soundAtVolumeTasks.create(id, volume), delay).start();
	}

	public static TextureRegion loadRegion(FileHandle fileHandle) {
		return Assets.loadRegion(fileHandle);
	}

	/**
	 * Builds one log line: a decoded label, the quoted event name, then key: value pairs separated
	 * by ", " with nothing after the last, for example level: 3, mode: easy. Null params leave
	 * only the name.
	 */
	public static final void logEventParams(String name, PrintList<Entry> params) {
		StringBuilder builder = new StringBuilder(MathUtils.decode("Mphhjoh!fwfou", -1) + " \"" + name + "\": ");
		if (params != null) {
			for (IndexedItem<Entry> i : params.indexed()) {
				builder
						.append(i.value.key)
						.append(": ")
						.append(i.value.value)
						.append(i.isLast() ? "" : ", ");
			}
		}
		MathUtils.log(Strings.eventPrefix.toString() + builder, 2);
	}

	/**
	 * onFinish goes to GameSettings.textureAtlas on desktop or to Platform.services elsewhere, and
	 * that receiver decides when to call it.
	 */
	public static final void showRewardedVideo(Callback onFinish) {
		if (isDesktop()) {
			GameSettings.textureAtlas.showRewardedVideo(onFinish);
		} else {
			Platform.services.showRewardedVideo(onFinish);
		}
	}

	public static TextureRegion findRegion(String fileName) {
		return Assets.findRegion(fileName);
	}

	/**
	 * Wraps the task in a TaskCallback so it can be passed as the video's finish callback.
	 */
	public static final void runAfterRewardedVideo(Task task) {
		showRewardedVideo(new TaskCallback(task));
	}

	/**
	 * Desktop only logs the error and prints the stack trace; neither path rethrows the throwable.
	 */
	public static void reportCrash(Throwable throwable) {
		if (isDesktop()) {
			MathUtils.logError(Strings.errorPrefix + "NonFatalCrash:");
			throwable.printStackTrace();
		} else {
			Platform.services.reportCrash(throwable);
		}
	}

	public static final String localizeLabel(CountEntry scope) {
		return localizer.label(scope);
	}

	public static final String localizeHint(RatioEntry target) {
		return localizer.label(target);
	}

	/**
	 * A missing option gives the fallback; for example, an unknown name with fallback 0.5 returns
	 * 0.5.
	 */
	public static final float getFloatOrDefault(String name, float fallback) {
		Maybe<Float> option = getFloatOption(name);
		return option.present ? option.value : fallback;
	}

	/**
	 * Null params still send the event, with null entries; on desktop logEventParams then prints
	 * just the name.
	 */
	public static final void sendEvent(String name, EventParams params) {
		if (params != null) {
			sendEventEntries(name, params.entries);
		} else {
			sendEventEntries(name, null);
		}
	}

	public static final void sendEventEntries(String name, PrintList<Entry> params) {
		if (isDesktop()) {
			logEventParams(name, params);
		} else {
			Platform.services.sendEvent(name, params);
		}
	}

	/**
	 * Each mapTo helper reads a typed value from the localizer loaded in initGame, and the entry
	 * class picks the overload and return type.
	 */
	public static final String mapToText(TextEntry mapping) {
		return localizer.get(mapping);
	}

	public static final int mapToIndex(IndexEntry mapping) {
		return localizer.get(mapping);
	}

	public static final int mapToCount(CountEntry mapping) {
		return localizer.get(mapping);
	}

	public static final float mapToAmount(AmountEntry mapping) {
		return localizer.get(mapping);
	}

	public static final float mapToRatio(RatioEntry mapping) {
		return localizer.get(mapping);
	}

}
