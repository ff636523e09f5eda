/*
 * Static holders for the world's visible width and height, shared game-wide.
 */
package app.engine;

/**
 * The size of the world the screen shows (the stage's viewport), set by
 * GameCore.updateWorldSize.
 */
public final class WorldBounds {

	public static float width;
	public static float height;

	private WorldBounds() {
	}
}
