/*
 * configure builds a new PathSpline with a random bend from start to end. update maps each tween
 * value to the point at that share of the path's length and moves the target's node there, so
 * configure must run before any update.
 */
package app.ui.fling.path;

import app.tween.TweenAction;
import com.badlogic.gdx.math.Vector2;
import game.ScreenHolder;

/**
 * Moves its node along a curved path (SceneNode.animatePath, Image.moveBetween).
 */
public class SplineTween extends TweenAction {

    public PathSpline spline;

    public SplineTween configure(ScreenHolder target, Vector2 start, Vector2 end, float tension) {
        this.target = target;
        spline = PathSpline.fromPoints(start, end, tension);

        return this;
    }

    @Override
    public void update(float value) {
        Vector2 point = spline.pointAt(value);
        target.node.setPosition(point.x, point.y);
    }
}
