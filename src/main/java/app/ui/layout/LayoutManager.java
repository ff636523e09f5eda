/*
 * Owns the root node and registers, stacks and shows screens within two layers, scenes and
 * screens. The shown list records the stacking order across both layers, and each operation
 * affects only screens of the same layer as its argument. The order of each operation matters:
 * parts below are disabled before a new screen enters, and blockers are recomputed before a screen
 * enters or replays its intro. Pause and resume reach only shown screens; resize and dispose reach
 * every registered screen.
 */
package app.ui.layout;

import app.game.GameCore;
import app.game.GameSettings;
import engine.scene.SceneNode;
import app.util.Time;
import engine.ui.screen.BaseScreen;
import game.ScreenHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Screen registry and the node tree the screens draw in. Its node holds three layers, drawn in
 * this order: background (GameSettings.backgroundLayer), scenes (the world scene), screens. The
 * render loop adds getValue() to its stage, calls update(delta) each frame before the stage
 * draws, and routes the back key, app pause/resume and resize here.
 */
public class LayoutManager extends ScreenHolder {
	public final ScreenHolder background;
	public final ScreenHolder scenes;
	public final ScreenHolder screens;
	/**
	 * LinkedHashMap keeps registration order, so resize and dispose visit screens in the order
	 * they were registered.
	 */
	public final Map<String, BaseScreen<?>> registered = new LinkedHashMap<>();
	/** The shown screens, bottom first. */
	public final ArrayList<BaseScreen<?>> shown = new ArrayList<>();

	public LayoutManager() {
		node = new SceneNode("LayoutManager");
		node.handle = this;
		background = node.createChild("background");
		scenes = node.createChild("scenes");
		screens = node.createChild("screens");
		// Publishes the background layer globally, so other code can draw into it without a
		// LayoutManager reference.
		GameSettings.backgroundLayer = background;
	}

	/**
	 * Creates the screen with its no-arg constructor, attaches its hidden root and returns it. A
	 * key registered twice returns the first screen.
	 */
	@SuppressWarnings("unchecked")
	public <T extends BaseScreen<T>> T register(String key, Class<T> type) {
		BaseScreen<?> old = registered.get(key);
		if (old != null) {
			return (T) old;
		}
		T screen;
		try {
			// Each screen type needs an accessible no-arg constructor; a reflection failure is
			// rethrown as IllegalStateException naming the key.
			screen = type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot create screen " + key, e);
		}
		registered.put(key, screen);
		// The screen's scene flag picks its layer: true attaches it under scenes, false under
		// screens.
		screen.attach(this, key, screen.scene ? scenes : screens);
		return screen;
	}

	/**
	 * Shows the screen on top. If it is already shown, the screens above it in its layer are hidden.
	 */
	public void bringToTop(BaseScreen<?> screen) {
		if (shown.contains(screen)) {
			boolean uncovered = false;
			// Walks down from the top and stops at the screen. Example: with A, B and C shown in
			// one layer, bringToTop(A) hides C and then B. Removing at index i leaves the lower
			// indices still to visit unchanged.
			for (int i = shown.size() - 1; i >= 0 && shown.get(i) != screen; i--) {
				BaseScreen<?> above = shown.get(i);
				if (above.scene == screen.scene) {
					shown.remove(i);
					above.leave();
					uncovered = true;
				}
			}
			// A screen on top again is shown again.
			if (uncovered) {
				screen.setPartsEnabled(true);
				updateBlockers();
				screen.startIntro();
			}
			return;
		}
		// Only screens of the same layer go inert; a scene keeps its parts enabled when a screen
		// is shown over it.
		for (BaseScreen<?> below : shown) {
			if (below.scene == screen.scene) {
				below.setPartsEnabled(false);
			}
		}
		shown.add(screen);
		// Moves the root last among its siblings, so it draws above the other screens of its
		// layer.
		screen.root.node.toFront();
		// Blockers are recomputed before enter, so the new screen starts with the correct tap
		// blocking.
		updateBlockers();
		screen.enter();
	}

	/** Only a dialog over another screen stops taps (see BaseScreen.blocker). */
	public void updateBlockers() {
		// Iterates over a copy, so a screen can change the shown list from updateBlocker.
		for (BaseScreen<?> screen : new ArrayList<>(shown)) {
			screen.updateBlocker();
		}
	}

	/** Hides every other shown screen of the same layer, then shows this one. */
	public void showOnly(BaseScreen<?> screen) {
		boolean removed = false;
		// Walks backwards, so removing at index i does not skip the next screen.
		for (int i = shown.size() - 1; i >= 0; i--) {
			BaseScreen<?> other = shown.get(i);
			if (other != screen && other.scene == screen.scene) {
				shown.remove(i);
				other.leave();
				removed = true;
			}
		}
		// A screen not yet shown goes through bringToTop, which enters it. One already shown only
		// replays its intro, and only when something above it was hidden.
		if (!shown.contains(screen)) {
			bringToTop(screen);
		} else if (removed) {
			screen.setPartsEnabled(true);
			updateBlockers();
			screen.startIntro();
		}
	}

	public void remove(BaseScreen<?> screen) {
		// Removing a screen that is not shown does nothing.
		if (shown.remove(screen)) {
			screen.leave();
			// The removed screen is no longer in shown, so its blocker is updated here directly;
			// the loop over shown does not reach it.
			screen.updateBlocker();
			updateBlockers();
			// The new top screen of the same layer, if any, gets its parts back.
			BaseScreen<?> top = topOf(screen.scene);
			if (top != null) {
				top.setPartsEnabled(true);
			}
		}
	}

	/** The top shown screen of the screen layer (or of the scene layer), or null. */
	public BaseScreen<?> topOf(boolean scene) {
		for (int i = shown.size() - 1; i >= 0; i--) {
			if (shown.get(i).scene == scene) {
				return shown.get(i);
			}
		}
		return null;
	}

	/** The back key goes to the top screen. */
	public void back() {
		// Only the screens layer gets the back key; a scene never receives it.
		BaseScreen<?> top = topOf(false);
		if (top != null) {
			top.onBack();
		}
	}

	/**
	 * One frame: the clock, the node passes over every layer (hidden screens are inactive and
	 * skipped), then the value counters and label spans.
	 */
	public void update(float delta) {
		// The clock is written before the node passes, so everything this frame reads the same
		// delta.
		Time.update(delta);
		// The node passes run in a fixed order, with effects after the update passes and handles
		// released last, once per frame.
		node.start();
		node.update();
		node.lateUpdate();
		node.postUpdate();
		node.updateEffects();
		node.updateRigidbody();
		node.updateColliders();
		node.releaseHandles();
		GameCore.effectPool.update();
	}

	public void pause() {
		// Copies the list, so a screen can show or remove screens while pausing.
		for (BaseScreen<?> screen : new ArrayList<>(shown)) {
			screen.pause();
		}
	}

	public void resume() {
		for (BaseScreen<?> screen : new ArrayList<>(shown)) {
			screen.resume();
		}
	}

	public void resize() {
		// Covers every registered screen, hidden ones included, so a screen shown after a resize
		// is already laid out.
		for (BaseScreen<?> screen : new ArrayList<>(registered.values())) {
			screen.onResize();
		}
	}

	public void dispose() {
		for (BaseScreen<?> screen : new ArrayList<>(registered.values())) {
			screen.dispose();
		}
		// Clearing registered means a later register with the same key creates a new screen.
		shown.clear();
		registered.clear();
	}
}
