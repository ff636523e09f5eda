/*
 * Holds the point data that defines a spline path: one required cubic segment plus any number of
 * three-point continuations.
 */
package app.ui.fling.path;

/**
 * The points of a PathSpline: the first cubic segment, then optional further segments of three
 * points each, continuing from the previous end point.
 */
public class SplineSpec {
	public ControlPoints controlPoints;
	/**
	 * Not set by the constructor, so it stays null until assigned; each triple adds one more cubic
	 * segment.
	 */
	public PointTriple[] extraSegments;

	public SplineSpec(ControlPoints controlPoints) {
		this.controlPoints = controlPoints;
	}
}
