package app.ui.fling.path;

import app.anim.Tween;
import app.util.math.Vector2;
import game.ScreenHolder;

public class SplineTween extends Tween {

    public PathSpline spline;

    /**
     * Each call builds a new randomised path, so repeated configures move differently.
     */
    public SplineTween configure(ScreenHolder target, Vector2 start, Vector2 end, float tension) {
        this.target = target;
        spline = PathSpline.fromPoints(start, end, tension);

        return this;
    }

    @Override
    public void update(float value) {
        // The tween value is used directly as the path parameter, expected 0 to 1.
        target.setPosition(spline.pointAt(value));
    }
}
