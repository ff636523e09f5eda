/*
 * Single-method interface, so a lambda or method reference can supply the point.
 */
package app.tasks;

import com.badlogic.gdx.math.Vector2;

/**
 * Gives a point that may move, read again each frame (the ends of a laser beam).
 */
public interface PointSource {

    Vector2 get();
}
