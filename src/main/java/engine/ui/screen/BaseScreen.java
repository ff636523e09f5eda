/*
 * Tracks a screen's life on a LayoutManager. attach creates a hidden root, enter and leave switch
 * its visibility, parts and blocker, and the hooks run inside those steps. The manager's shown
 * list and topOf decide which screen is on top, and only the top screen's parts get onEnable. The
 * self-typed generic lets get return the concrete subclass.
 */
package engine.ui.screen;

import app.game.GameSettings;
import app.game.Strings;
import app.ui.widget.Image;
import app.ui.control.Attachable;
import app.ui.layout.LayoutManager;
import app.util.Toggleable;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import game.ScreenHolder;

import java.util.ArrayList;

/**
 * The one screen base. A screen is created by LayoutManager.register with its no-arg constructor,
 * built once (buildScene), then shown and hidden through the manager. Subclasses override only the
 * hooks they use: registerSelf, buildScene, startIntro (shown), startOutro (hidden), onPause,
 * onResume, resetTransition (reset), onBack, onResize, disposeResources. Its buttons and drag
 * scrollers take input only while it is shown.
 */
public abstract class BaseScreen<T extends BaseScreen<T>> implements Attachable {
	/** The screen's node; a child of the manager's screen layer. */
	public ScreenHolder root;
	public String key;
	public LayoutManager manager;
	public boolean built;
	public boolean showing;
	public boolean paused;
	/** A world scene, drawn in the manager's scene layer under the screens. */
	public boolean scene;
	/** Parts enabled while the screen is shown (buttons, drag scrollers). */
	public final ArrayList<Toggleable> parts = new ArrayList<>();
	/** Under the screen's content: while the screen is a dialog over another, taps stop here. */
	public final Actor blocker = new Actor();

	@Override
	public void add(Toggleable part) {
		parts.add(part);
		// A part added during building, before showing is set, is disabled here and enabled later
		// by enter.
		if (isTop()) {
			part.onEnable();
		} else {
			part.onDisable();
		}
	}

	/** A dialog (shown over another screen of its layer) stops taps from reaching the ones below. */
	public void updateBlocker() {
		// Sent to the back so it lies under the content; its bounds cover the whole world centred
		// on the origin, so a tap anywhere stops at it.
		blocker.toBack();
		blocker.setBounds(-GameSettings.worldWidth / 2, -GameSettings.worldHeight / 2, GameSettings.worldWidth, GameSettings.worldHeight);
		blocker.setTouchable(showing && isDialog() ? Touchable.enabled : Touchable.disabled);
	}

	/** Shown over another screen of its layer. */
	public boolean isDialog() {
		// Scene screens never count as dialogs; a non-scene screen is a dialog whenever any other
		// shown screen shares its layer.
		if (manager == null || scene) {
			return false;
		}
		for (BaseScreen<?> other : manager.shown) {
			if (other != this && other.scene == scene) {
				return true;
			}
		}
		return false;
	}

	/** Shown and not covered by another screen of its layer. */
	public boolean isTop() {
		// Without a manager, being shown is enough to count as top.
		return showing && (manager == null || manager.topOf(scene) == this);
	}

	/**
	 * Called once by LayoutManager.register: creates the hidden root under the given layer and runs
	 * registerSelf.
	 */
	public void attach(LayoutManager manager, String key, ScreenHolder layer) {
		this.manager = manager;
		this.key = key;
		// The root is created and hidden before registerSelf runs, so that hook can already add
		// children to it.
		root = layer.node.createChild(key);
		root.node.addActor(blocker);
		setRootShown(false);
		registerSelf();
	}

	/** Builds the scene the first time; later calls do nothing. */
	public final void build() {
		if (!built) {
			built = true;
			buildScene();
		}
	}

	/** Shows the screen on top of the shown ones (screens above it are hidden) and returns it. */
	@SuppressWarnings("unchecked")
	public T get() {
		// The unchecked cast holds when T is the subclass itself, as the self-typed bound expects.
		show();
		return (T) this;
	}

	public void show() {
		// Falls back to the global manager when attach has not run.
		LayoutManager layouts = manager != null ? manager : GameSettings.layoutManager;
		layouts.bringToTop(this);
	}

	/** Hides every other screen of this layer and shows this one alone. */
	public void reset() {
		// Requires the manager set by attach; resetTransition runs after the other screens are
		// hidden.
		manager.showOnly(this);
		resetTransition();
	}

	/** Rebuilds the scene in place; a shown screen is shown again. */
	public void refresh() {
		clearRoot();
		// built is set so that a later build call does not run buildScene a second time.
		built = true;
		buildScene();
		if (showing) {
			// The rebuilt parts were enabled or disabled by add; this applies the current top
			// state to them again.
			setPartsEnabled(isTop());
			startIntro();
		}
	}

	public void hide() {
		// The showing check keeps the manager from removing a screen that is not shown.
		if (showing) {
			manager.remove(this);
		}
	}

	public boolean isShowing() {
		return showing;
	}

	public void pause() {
		// The flag makes repeated pauses run onPause only once, and resume works the same way.
		if (!paused) {
			paused = true;
			onPause();
		}
	}

	public void resume() {
		if (paused) {
			paused = false;
			onResume();
		}
	}

	public void dispose() {
		disposeResources();
		if (root != null) {
			root.node.destroy();
		}
	}

	/** Removes every child of the root, so buildScene can run again. */
	public void clearRoot() {
		// Loops over a copy so destroying children cannot disturb the loop; parts are cleared as
		// well, since their buttons went away with the nodes.
		for (ScreenHolder child : new java.util.ArrayList<>(root.node.children.items)) {
			child.node.destroy();
		}
		root.node.children.items.clear();
		parts.clear();
	}

	/** Called by the manager: makes the root visible and runs the show hook. */
	public void enter() {
		// The screen is built before showing is set, so parts added in buildScene start disabled
		// and are enabled a few lines below.
		build();
		showing = true;
		setRootShown(true);
		updateBlocker();
		setPartsEnabled(true);
		startIntro();
	}

	/** Called by the manager: runs the hide hook and hides the root. */
	public void leave() {
		showing = false;
		// Parts are switched off before the outro hook runs, and the root is hidden after it.
		setPartsEnabled(false);
		startOutro();
		setRootShown(false);
	}

	/** Buttons and scrollers take input only on the top screen. */
	public void setPartsEnabled(boolean enabled) {
		// Loops over a copy so a hook that adds parts cannot break the iteration.
		for (Toggleable part : new ArrayList<>(parts)) {
			if (enabled) {
				part.onEnable();
			} else {
				part.onDisable();
			}
		}
	}

	public void setRootShown(boolean shown) {
		root.node.setActive(shown);
		root.node.setVisible(shown);
	}

	/** A dimmed full-screen backdrop behind a dialog. */
	public Image setupBackground() {
		Image background = root.addImage(GameSettings.platformTag);
		background.fullRegion();
		// An alpha of 0.7 lets the screen beneath show through, dimmed.
		background.setAlpha(0.7F);
		background.setColor(Strings.panelColor);
		return background;
	}

	/** Returns the component of the given class on the child node of that name (made if missing). */
	public <C extends app.scene.SceneComponent> C lookup(String name, Class<C> type) {
		return root.findGroup(name).getComponent(type);
	}

	public void registerSelf() {
	}

	public void buildScene() {
	}

	public void startIntro() {
	}

	public void startOutro() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void resetTransition() {
	}

	public void onBack() {
	}

	public void onResize() {
	}

	public void disposeResources() {
	}
}
