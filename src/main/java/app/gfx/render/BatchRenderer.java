package app.gfx.render;

/**
 * The type of GameSettings.batchRenderer; nothing in the game sets or reads that slot.
 */
public final class BatchRenderer {
}
