/*
 * Base for loading views, typed on itself so subclasses get their own type. Each view owns one
 * ScreenHolder root, and the abstract steps run in order: build, then onProgress repeatedly, then
 * onClose.
 */
package app.loading;

import game.ScreenHolder;

/**
 * A view shown while the assets load: built once on its root, told the progress each frame,
 * closed when loading is done.
 */
public abstract class LoadingView<T extends LoadingView<T>> {

	public final ScreenHolder root;

	public LoadingView() {
		// Makes its own holder named "loadingView"; the other constructor takes a caller's holder
		// instead.
		this(new ScreenHolder("loadingView"));
	}

	public LoadingView(ScreenHolder root) {
		this.root = root;
	}

	public abstract void build();

	/** fraction 0..1 and the same as a whole percent. */
	public abstract void onProgress(float fraction, int percent);

	public abstract void onClose();
}
