/*
 * Gathers the static helpers that the game's hub classes inherit: logging gated by platform and
 * debug flags, screen measures converted from pixels to world units, small number and vector
 * maths, touch polling, next-frame scheduling and a simple HTTP fetch. Most helpers read libGDX's
 * Gdx globals. Some of them check that those globals exist, so they also work before an
 * application starts.
 */
package app.game;

import app.display.ratio.ScreenRatio;
import app.platform.Platform;
import app.scene.SceneComponent;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.net.HttpRequestBuilder;
import com.badlogic.gdx.utils.TimeUtils;
import engine.event.handler.Task;
import lib.net.Request;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Base of the static hub (GameCore, Game): logging, build and device flags, screen helpers,
 * number helpers, colours and the input poll.
 */
public abstract class MathUtils {

	/**
	 * Read by isDesktop and logDebug; this class never sets it.
	 */
	public static boolean desktop;
	public static ShapeRenderer renderer;
	/** Opens the feedback mail (the Settings and Pause mail buttons). */
	public static final Task mailTask = new FeedbackAction();
	/** Where fetch sends its requests; a setting, this machine unless -Dfetch.url says otherwise. */
	public static String fetchUrl = System.getProperty("fetch.url", "http://localhost:8080/");

	/**
	 * Captured when the class loads; sin measures its running time from this point.
	 */
	private static final long startMillis = TimeUtils.millis();

	public static boolean isDesktop() {
		return desktop;
	}

	/** A debug build is started with -Dgame.debug=true. */
	public static boolean isDebugBuild() {
		// Reads the system property on every call; only the text true, in any letter case, counts.
		return Boolean.getBoolean("game.debug");
	}

	/** As the platform reports the device (the desktop stand-in: never low-end). */
	public static boolean isLowEnd() {
		return Platform.services.isLowEnd();
	}

	public static boolean isLandscape() {
		// False before the application has graphics, and also for a square screen.
		return Gdx.graphics != null && Gdx.graphics.getWidth() > Gdx.graphics.getHeight();
	}

	/** Screens wider than the reference 16:9 portrait ratio get a widened world. */
	public static boolean hasAdjustedWidth() {
		// A 1.5 ratio such as 960x640 is below 1.777, so it counts as adjusted.
		return GameCore.screenRatio < ScreenRatio._5_ratio__1_777___screen__1280x720___normal.ratio();
	}

	/** The text stays as it is: nothing is decoded. */
	public static String decode(String text, int key) {
		return text;
	}

	// Logging: level 1 info, 2 event, -1 error, anything else plain.
	public static void log(Object message, int level) {
		String text = String.valueOf(message);
		// Only negative levels go to standard error; levels 1 and 2 print exactly as level 0 does.
		if (level < 0) {
			System.err.println(text);
		} else {
			System.out.println(text);
		}
	}

	public static void log(Object message) {
		log(message, 0);
	}

	/** Logged on the desktop and in debug builds. */
	public static void logDebug(Object message) {
		if (desktop || isDebugBuild()) {
			log(message, 0);
		}
	}

	/** A trace line, logged only in debug builds (it may run every frame). */
	public static void debugLog(Object message) {
		if (isDebugBuild()) {
			log(message, 0);
		}
	}

	public static void logError(String message) {
		log(message, -1);
	}

	/** Shows a named debug value (e.g. "isTouching") in the log of a debug build. */
	public static void setDebugValue(String name, boolean value) {
		if (isDebugBuild()) {
			log(name + ": " + value, 0);
		}
	}

	public static String describe(Object value) {
		return String.valueOf(value);
	}

	public static boolean isEqual(String a, String b) {
		return Objects.equals(a, b);
	}

	/** 7 with width 2 gives "07". */
	public static String zeroPad(int value, int width) {
		// Width must be at least 1 for the format to be valid. Longer numbers are not cut, so 123
		// at width 2 stays 123.
		return String.format("%0" + width + "d", value);
	}

	// Screen helpers

	/**
	 * The top safe inset, which the centred panels halve (Game.negativeHalfTopSafeInset, halfTopSafeInset):
	 * moved down by half of it, a panel stands in the middle of the part below a notch; 0 where
	 * the screen has none.
	 */
	public static float topSafeInset() {
		return getOffset();
	}

	public static float halfTopSafeInset() {
		return topSafeInset() / 2f;
	}

	/** The top safe inset (notch) in world units; 0 where the screen has none. */
	public static float getOffset() {
		// Avoids dividing by zero and covers the time before graphics exist.
		if (Gdx.graphics == null || Gdx.graphics.getHeight() == 0) {
			return 0;
		}
		// Scales the inset from pixels to world units: 88 px on a 2400 px screen with a world
		// height of 1280 gives about 46.9.
		return Gdx.graphics.getSafeInsetTop() * GameSettings.worldHeight / Gdx.graphics.getHeight();
	}

	/** Below 1 when the screen is wider than the given ratio, e.g. 1.333 against 1.777 gives 0.75. */
	public static float scaleFor(ScreenRatio ratio) {
		return GameCore.screenRatio / ratio.ratio();
	}

	/** Centres count items with the given step: index 0 of 3 with step 120 gives -120. */
	public static float computeOffset(int index, float step, int count) {
		// The 2f keeps the half step for even counts: 4 items with step 100 put index 0 at -150,
		// where integer division would give -100.
		return (index - (count - 1) / 2f) * step;
	}

	public static Vector2 gridPosition(int x, float stepX, int cols, int y, float stepY, int rows) {
		// Each axis is centred on its own: (0, 100, 3, 2, 50, 3) gives (-100, 50).
		return new Vector2(computeOffset(x, stepX, cols), computeOffset(y, stepY, rows));
	}

	// Numbers

	/** 0, 1, ..., count - 1. */
	public static List<Integer> range(int count) {
		// The max keeps a negative count away from the list constructor; such a count gives an
		// empty list.
		List<Integer> values = new ArrayList<>(Math.max(0, count));
		for (int i = 0; i < count; i++) {
			values.add(i);
		}
		return values;
	}

	public static int min(int a, int b) {
		return Math.min(a, b);
	}

	public static float min(float a, float b) {
		return Math.min(a, b);
	}

	public static float min(float... values) {
		// Seeded from the first value, so at least one value must be passed.
		float result = values[0];
		for (float value : values) {
			result = Math.min(result, value);
		}
		return result;
	}

	public static int max(int a, int b) {
		return Math.max(a, b);
	}

	public static float max(float a, float b) {
		return Math.max(a, b);
	}

	public static int round(float value) {
		return Math.round(value);
	}

	/** 3.14159 with 2 places gives 3.14. */
	public static float roundTo(float value, int places) {
		float factor = (float) Math.pow(10, places);
		// Rounds half up through Math.round: 1.25 with 1 place scales to 12.5, rounds to 13 and
		// gives 1.3.
		return Math.round(value * factor) / factor;
	}

	public static float multiply(float a, float b) {
		return a * b;
	}

	/** The step-th multiple of base: (500, 2) gives 1000. */
	public static float multiple(int base, int step) {
		// base becomes a float before the multiply, so 100000 times 100000 gives 1e10 instead of
		// overflowing int.
		return (float) base * step;
	}

	/** count, at least 1 and capped: (0, 5) gives 1, (3, 5) gives 3, (7, 5) gives 5. */
	public static int clampCount(int count, int cap) {
		// A cap below 1 still gives 1 because the outer max wins: (3, 0) gives 1.
		return Math.max(1, Math.min(count, cap));
	}

	public static float lerp(float from, float to, float fraction) {
		// Not clamped: fraction 1.5 from 0 to 10 gives 15.
		return from + (to - from) * fraction;
	}

	/** Where value lies between from and to: (2, 4, 3) gives 0.5. */
	public static float inverseLerp(float from, float to, float value) {
		// Equal ends give 0 instead of dividing by zero; values outside the range give results
		// below 0 or above 1.
		return from == to ? 0 : (value - from) / (to - from);
	}

	/** A sine wave over the running time: amplitude times sin(seconds * speed). */
	public static float sin(float amplitude, float speed) {
		float seconds = TimeUtils.timeSinceMillis(startMillis) / 1000f;
		// One full wave takes 2 pi divided by speed seconds, so a speed of 3.14 repeats about
		// every 2 seconds.
		return amplitude * (float) Math.sin(seconds * speed);
	}

	/** The direction from `from` to `to`, in degrees. */
	public static float angle(Vector2 to, Vector2 from) {
		// The target comes first: from (0, 0) to (0, 1) gives 90, and results run from -180 to
		// 180.
		return (float) Math.toDegrees(Math.atan2(to.y - from.y, to.x - from.x));
	}

	/** A colour from hex text such as "26a5bf" or "A92F51ff". */
	public static Color parseColor(String hex) {
		// libGDX takes six digits as fully opaque and reads alpha from the last two of eight.
		return Color.valueOf(hex);
	}

	// Input and scheduling

	public static boolean justTouched() {
		return Gdx.input.justTouched();
	}

	public static boolean isTouched() {
		return Gdx.input.isTouched();
	}

	/**
	 * Runs the task at the start of the next frame (the component's start or stop pass); runs it
	 * now when no application is running.
	 */
	public static void schedule(Task task, SceneComponent component) {
		if (Gdx.app != null) {
			// postRunnable may be called from any thread; the task then runs on the render thread.
			Gdx.app.postRunnable(task::execute);
		} else {
			// Without an application there is no frame loop, so the task runs at once on the
			// caller's thread.
			task.execute();
		}
	}

	/**
	 * Sends key=value to fetchUrl over libGDX's HTTP client and hands the reply text, or the
	 * failure, to the listener.
	 */
	public static void fetch(String key, String value, Request.Listener listener) {
		// The pair goes in the request body, not the query string, and the URL is fetchUrl as it
		// stands at the time of the call.
		Net.HttpRequest request = new HttpRequestBuilder().newRequest()
				.method(Net.HttpMethods.GET)
				.url(fetchUrl)
				.content(key + "=" + value)
				.build();
		Gdx.net.sendHttpRequest(request, new Net.HttpResponseListener() {
			@Override
			public void handleHttpResponse(Net.HttpResponse response) {
				// Only 200 to 299 count as success; any other status, such as 302 or 404, goes to
				// onFailure without its text.
				int status = response.getStatus().getStatusCode();
				// The body is read here on the network thread; for a failing status it is read and
				// then dropped.
				String text = response.getResultAsString();
				// Handed to the listener on the render thread.
				Gdx.app.postRunnable(status >= 200 && status < 300 ? () -> listener.onSuccess(text) : listener::onFailure);
			}

			@Override
			public void failed(Throwable t) {
				logError("fetch " + key + " failed: " + t);
				// Failures and cancellations both reach the listener as onFailure on the render
				// thread; only a failure is logged.
				Gdx.app.postRunnable(listener::onFailure);
			}

			@Override
			public void cancelled() {
				Gdx.app.postRunnable(listener::onFailure);
			}
		});
	}
}
