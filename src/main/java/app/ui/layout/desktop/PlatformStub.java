/*
 * Answers every platform and system call on desktop. Store, ad, review and mail requests are only
 * logged; the rewarded video always reports success. Options come back absent and asset paths
 * point at a relative assets folder. install creates one instance that serves all three global
 * slots.
 */
package app.ui.layout.desktop;

import app.analytics.params.entry.Entry;
import app.collections.PrintList;
import app.engine.Assets;
import app.game.GameCore;
import app.game.GameSettings;
import app.game.MathUtils;
import app.gfx.DeviceInfo;
import app.platform.Platform;
import app.util.option.Maybe;
import engine.dialog.Callback;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Desktop stand-in for the platform services. Banner, review prompt, rating, store page, feedback
 * mail and crash reports only log what they were asked; the rewarded video logs the request and
 * reports the video as watched; analytics events are logged; remote options are absent; the
 * device id is this machine's (DeviceInfo).
 */
public class PlatformStub implements Platform.Services, Platform.SystemServices {

	/** Installs one stub as the services, the system and GameSettings.textureAtlas. */
	public static PlatformStub install() {
		PlatformStub stub = new PlatformStub();
		// One object fills the services slot, the system slot and the texture atlas setting, so
		// all three share this behaviour.
		Platform.services = stub;
		Platform.system = stub;
		GameSettings.textureAtlas = stub;
		return stub;
	}

	@Override
	public BitmapFont createFont() {
		// libGDX's no-argument BitmapFont, its built-in default font, rather than a generated one.
		return new BitmapFont();
	}

	/** Frees the loaded textures, fonts, sounds and music. */
	@Override
	public void disposeAll() {
		Assets.disposeAll();
	}

	@Override
	public boolean isSoundOn() {
		return GameCore.soundOn;
	}

	/** A desktop machine is not a low-end phone. */
	@Override
	public boolean isLowEnd() {
		return false;
	}

	@Override
	public void showReviewPrompt() {
		MathUtils.log("[stand-in] review prompt requested", 1);
	}

	@Override
	public void rateGame() {
		MathUtils.log("[stand-in] store page (rating) requested", 1);
	}

	@Override
	public void showBanner() {
		MathUtils.log("[stand-in] banner ad requested", 1);
	}

	@Override
	public void onPopupDismissed() {
		MathUtils.log("[stand-in] popup dismissed", 1);
	}

	@Override
	public String getAssetPath() {
		// Asset and external paths are the same relative folder, so both resolve against the
		// working directory.
		return "assets";
	}

	@Override
	public String getExternalPath() {
		return "assets";
	}

	@Override
	public Maybe<Float> getFloatOption(String name) {
		// Every option reads as absent whatever the name, as does getIntOption.
		return Maybe.absent();
	}

	@Override
	public Maybe<Integer> getIntOption(String name) {
		return Maybe.absent();
	}

	/** The video counts as watched; the callback hears so on the next frame, as after a real video. */
	@Override
	public void showRewardedVideo(Callback onFinish) {
		MathUtils.log("[stand-in] rewarded video requested: reported as watched", 1);
		// Without a running libGDX application there is no frame to defer to, so the callback runs
		// at once, inside this call.
		if (Gdx.app != null) {
			Gdx.app.postRunnable(() -> onFinish.onResult(true));
		} else {
			onFinish.onResult(true);
		}
	}

	@Override
	public void reportCrash(Throwable throwable) {
		// The throwable only goes to the error log; nothing is sent anywhere.
		MathUtils.logError("[stand-in] crash report: " + throwable);
	}

	@Override
	public void sendEvent(String name, PrintList<Entry> params) {
		// Events go to the game's own parameter logger, so they are visible in the console.
		GameCore.logEventParams(name, params);
	}

	@Override
	public String getWhiteImageName() {
		return "white";
	}

	@Override
	public String getDeviceId() {
		// Comes from DeviceInfo instead of a platform device identifier.
		return DeviceInfo.id();
	}

	@Override
	public void sendEmail(String to, String subject, String body) {
		// Only the recipient and subject are logged; the body is dropped.
		MathUtils.log("[stand-in] feedback mail to " + to + ": " + subject, 1);
	}
}
