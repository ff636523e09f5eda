package app.gfx.render;

/**
 * The type of GameSettings.shapeRenderer; nothing in the game sets or reads that slot.
 */
public final class ShapeDrawer {
}
