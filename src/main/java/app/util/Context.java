package app.util;

/**
 * What a property reads its value in (the third type of app.tween.property.Property).
 */
public interface Context {
}
