package game;

/**
 * The type of Game.utilityHelper; nothing in the game reads that hub.
 */
public final class UtilityHelper {
}
