package app.component.api;

/**
 * Marks a class as a part the game hub holds.
 */
public interface Component {
}
