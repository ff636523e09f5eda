/*
 * Keeps a single GameApplication in a static field: create builds it on libGDX's headless backend,
 * start also steps it through loading, and step, seconds and tap drive it. Taps go through the
 * game's input processor at the centre of a button's graphic, with the down and the up one frame
 * apart. Every frame first runs the backend's posted runnables.
 */
package game;

import app.collections.PrintList;
import app.scene.ui.Button;
import app.ui.layout.desktop.PlatformStub;
import app.ui.widget.Label;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import engine.scene.SceneNode;
import engine.ui.screen.BaseScreen;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * Starts the game's own ApplicationListener on libGDX's headless backend, on a 720x1280 portrait
 * screen with a GL that draws nothing and saves in a fresh folder, and steps it frame by frame on
 * the test's thread. Each test class runs in its own JVM (see pom.xml), so each starts from a new
 * install.
 */
public final class HeadlessGame {

	/**
	 * One frame of game time; step passes it as the delta, so 60 steps make one second.
	 */
	public static final float FRAME = 1 / 60f;
	public static GameApplication app;

	private HeadlessGame() {
	}

	/** Boots the game once per JVM and steps it through the loading screen to the menu. */
	public static GameApplication start() {
		create();
		// Only a fresh app is stepped through loading; later calls return the running app as it
		// is.
		if (app.toBuild != null) {
			while (app.toBuild != null) {
				step(1);
			}
			// Two more frames after loading, after which the menu is showing.
			step(2);
		}
		return app;
	}

	/** Runs the launcher's and the listener's start, up to the first frame of the loading screen. */
	public static GameApplication create() {
		// Only the first call builds anything; after that the app lives for the JVM unless a test
		// replaces the field.
		if (app == null) {
			PlatformStub.install();
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			// A negative rate keeps the backend's own loop from running frames, so only step
			// advances the game.
			config.updatesPerSecond = -1;
			// nanoTime gives each run its own preferences folder, so no save from an earlier run
			// is read.
			config.preferencesDirectory = ".prefs-test/" + System.nanoTime();
			new HeadlessApplication(new ApplicationAdapter() {
			}, config);
			// Assigned after the backend is built, so these replace whatever it set.
			Gdx.gl = Gdx.gl20 = blankGl();
			Gdx.graphics = new MockGraphics() {
				@Override
				public int getWidth() {
					return 720;
				}

				@Override
				public int getHeight() {
					return 1280;
				}
			};
			// The game's listener is created and sized here directly rather than handed to the
			// backend, and it advances only through step.
			app = new GameApplication();
			app.create();
			app.resize(720, 1280);
		}
		return app;
	}

	/** Frames as the backend runs them: the posted runnables, then the listener's frame. */
	public static void step(int frames) {
		// Runnables posted during the last frame run before the next frame, as on the backend.
		for (int i = 0; i < frames; i++) {
			((HeadlessApplication) Gdx.app).executeRunnables();
			app.step(FRAME);
		}
	}

	public static void seconds(float seconds) {
		// Rounded to whole frames: 0.25 s is 15 frames, 1.1 s is 66, and anything under half a
		// frame is none.
		step(Math.round(seconds / FRAME));
	}

	/** The button under the node whose picture or caption is named so, or null. */
	public static Button button(ScreenHolder root, String name) {
		SceneNode node = root.node;
		// A node matches by its button's label or by a caption on it or below it; the node itself
		// is tried before its children, depth first.
		if (node.button != null && (name.equals(node.button.label) || captioned(node, name))) {
			return node.button;
		}
		for (ScreenHolder child : node.children.items) {
			Button found = button(child, name);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static boolean captioned(SceneNode node, String caption) {
		for (Label text : node.texts == null ? new PrintList<Label>() : node.texts) {
			if (caption.equals(text.getLabelText())) {
				return true;
			}
		}
		for (ScreenHolder child : node.children.items) {
			// A child with its own button is not searched, so that caption belongs to the child's
			// button rather than this one.
			if (child.node.button == null && captioned(child.node, caption)) {
				return true;
			}
		}
		return false;
	}

	/** Taps the named button of the screen. */
	public static void tap(BaseScreen<?> screen, String name) {
		Button found = button(screen.root, name);
		if (found == null) {
			throw new AssertionError("no button " + name + " on " + screen.key);
		}
		tap(found);
	}

	/** Taps the middle of the button's picture (or its label) through the game's input, as a finger would. */
	public static void tap(Button button) {
		// Uses the label's graphic only when the button has no image.
		tap(button.image != null ? button.image.graphic : button.text.graphic);
	}

	public static void tap(Actor actor) {
		// The centre in stage coordinates, converted to the screen coordinates the input processor
		// expects.
		Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		app.stage.stageToScreenCoordinates(point);
		app.input.touchDown((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
		// One frame passes between down and up, so the press is handled before the release.
		step(1);
		app.input.touchUp((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
		step(1);
	}

	/** A GL that compiles every shader and otherwise answers zero. */
	private static GL20 blankGl() {
		// Every GL20 call goes to this handler; none of them draws or allocates anything.
		return (GL20) Proxy.newProxyInstance(HeadlessGame.class.getClassLoader(), new Class<?>[] { GL20.class }, (proxy, method, args) -> {
			String name = method.getName();
			// Writes 1 into the status slot, so every shader compiles and every program links.
			if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
				((IntBuffer) args[2]).put(0, 1);
				return null;
			}
			Class<?> type = method.getReturnType();
			if (type == String.class) {
				// Active attribute and uniform queries get a one-letter name; all other strings
				// are empty.
				return name.startsWith("glGetActive") ? "a" : "";
			}
			if (type == int.class) {
				// Gen and Create calls return handle 1 so objects look created; other int queries
				// return 0.
				return name.startsWith("glGen") || name.startsWith("glCreate") ? 1 : 0;
			}
			if (type == boolean.class) {
				return false;
			}
			if (type == float.class) {
				return 0f;
			}
			return null;
		});
	}
}
