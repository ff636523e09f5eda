package app.tween.property;

/**
 * A typed tweenable property of a target: V the value type, T the target, C the context.
 */
public abstract class Property<V, T, C> {
}
