/*
 * Hides everything platform-dependent behind two interfaces reached through static fields. Game
 * code calls Platform.services for fonts, sound state, ads, rating, remote options, crash reports
 * and events, and Platform.system for the device id and mail, without knowing which launcher
 * supplied them.
 */
package app.platform;

import app.analytics.params.entry.Entry;
import engine.dialog.Callback;
import app.collections.PrintList;
import app.util.option.Maybe;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * The services of the platform the game runs on. The launcher sets services and system before
 * the hub (GameSettings) is first used.
 */
public abstract class Platform {

	/** Ads, rating, analytics, remote options, crash reports and files. */
	public interface Services {

		/**
		 * Each call asks the platform for a font.
		 */
		BitmapFont createFont();

		void disposeAll();

		boolean isSoundOn();

		/** A weak device, where the lighter menu start is used. */
		boolean isLowEnd();

		void showReviewPrompt();

		void rateGame();

		void showBanner();

		void onPopupDismissed();

		String getAssetPath();

		String getExternalPath();

		Maybe<Float> getFloatOption(String name);

		Maybe<Integer> getIntOption(String name);

		/** Shows a rewarded video; onFinish is told whether it was watched. */
		void showRewardedVideo(Callback onFinish);

		void reportCrash(Throwable throwable);

		void sendEvent(String name, PrintList<Entry> params);

		/** The name of the plain white image. */
		String getWhiteImageName();
	}

	/** The device: its id and the mail app. */
	public interface SystemServices {

		String getDeviceId();

		void sendEmail(String to, String subject, String body);
	}

	/**
	 * Plain static fields with no guard: a call made through them before the launcher assigns them
	 * throws NullPointerException.
	 */
	public static Services services;
	public static SystemServices system;
}
