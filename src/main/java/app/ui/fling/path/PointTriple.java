/*
 * Continues a path from the previous segment's end, using two control points and a new end.
 */
package app.ui.fling.path;

import com.badlogic.gdx.math.Vector2;

public class PointTriple {
    public Vector2 controlA;
    public Vector2 controlB;
    public Vector2 end;
}
