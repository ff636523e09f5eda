package game.base;

/**
 * The type of GameCore.animationPool; nothing in the game reads that field.
 */
public final class AnimationPool {
}
