package game;

/**
 * The type of Game.pointerHelper; nothing in the game reads that hub.
 */
public final class PointerHelper {
}
