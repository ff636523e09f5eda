/*
 * Holds one cubic Bezier segment, which PathSpline stores in the order start, controlA, controlB,
 * end.
 */
package app.ui.fling.path;

import com.badlogic.gdx.math.Vector2;

public class ControlPoints {
    public Vector2 start;
    public Vector2 end;
    public Vector2 controlA;
    public Vector2 controlB;

    public ControlPoints(Vector2 start, Vector2 controlA, Vector2 controlB, Vector2 end) {
        this.start = start;
        this.end = end;
        this.controlA = controlA;
        this.controlB = controlB;
    }
}
