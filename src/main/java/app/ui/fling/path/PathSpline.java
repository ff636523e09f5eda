/*
 * Builds a chain of cubic Bezier segments in which each segment's end is the next one's start, and
 * maps a parameter t in 0..1 to a point on the chain. computeLengths measures each segment and
 * stores where it begins as a share of the total length, so t advances by distance rather than
 * evenly per segment. pointAt finds the segment for t, rescales t within it and evaluates that
 * curve. fromPoints makes a one-segment curve whose first control point lies in a random
 * direction.
 */
package app.ui.fling.path;

import app.game.MathUtils;
import app.collections.PrintList;
import com.badlogic.gdx.math.Bezier;
import app.util.math.RandomUtils;
import com.badlogic.gdx.math.Vector2;
import game.Game;

public class PathSpline extends Game {

    public PrintList<Vector2> points = new PrintList<>();
    // cumulative start of each segment, as a fraction of the total length
    public PrintList<Float> segmentStarts = new PrintList<>();
    public float totalLength;

    public PathSpline(SplineSpec spec) {
        addControlPoints(spec.controlPoints);
        addSegments(spec.extraSegments);
        // Lengths are computed only here, so points added afterwards leave segmentStarts stale.
        init();
    }

    public final void addControlPoints(ControlPoints points) {
        this.points.push(points.start);
        this.points.push(points.controlA);
        this.points.push(points.controlB);
        this.points.push(points.end);
    }

    //  t should be between 0 and 1
    public final int segmentIndex(float t) {
        // Scanning from the last start down sends t on a shared boundary to the later segment; t
        // below 0 gives -1, which segmentStart turns into index -3.
        for (int i = segmentStarts.size() - 1; i >= 0; i--) {
            if (t >= segmentStarts.get(i)) {
                return i;
            }
        }
        return -1;
    }

    public final float segmentFraction(float t) {
        for (int i = segmentStarts.size() - 1; i >= 0; i--) {
            if (t >= segmentStarts.get(i)) {
                // Example: lengths 30 and 10 give starts 0 and 0.75; t = 0.9 falls in segment 1 at
                // (0.9 - 0.75) / 0.25 = 0.6, and the last segment ends at 1.
                float next = (i + 1 == segmentStarts.size()) ? 1f : segmentStarts.get(i + 1);
                float segmentLength = next - segmentStarts.get(i);
                return (t - segmentStarts.get(i)) / segmentLength;
            }
        }
        return -1f;
    }

    public final int segmentStart(int segmentIndex) {
        // Neighbouring segments share a point, so segment n's four points begin at index 3n.
        return segmentIndex * 3;
    }

    public Vector2 pointAt(float t) {
        int segmentIndex = segmentIndex(t);
        int segmentStartIndex = segmentStart(segmentIndex);
        float segmentFraction = segmentFraction(t);
        // A cubic Bezier runs from its first point to its last, so the path starts at start and
        // ends at end.
        return Bezier.cubic(new Vector2(), segmentFraction,
                points.get(segmentStartIndex),
                points.get(segmentStartIndex + 1),
                points.get(segmentStartIndex + 2),
                points.get(segmentStartIndex + 3),
                new Vector2());
    }

    public final void init() {
        computeLengths();
    }

    public final void computeLengths() {
        totalLength = 0f;
        PrintList<Float> segmentLengths = new PrintList<>();
        // Expects 4 + 3k points; each curve's length is approximated from 16 samples.
        for (int i = 0; i < points.size() - 3; i += 3) {
            float segmentLength = new Bezier<>(points.get(i),
                    points.get(i + 1),
                    points.get(i + 2),
                    points.get(i + 3)).approxLength(16);
            segmentLengths.push(segmentLength);
            totalLength += segmentLength;
        }

        this.segmentStarts.clear();
        float accumulator = 0f;
        for (int i = 0; segmentStart(i) < points.size() - 3; i++) {
            this.segmentStarts.push(accumulator);
            // If all points coincide, the total is 0 and these shares become NaN.
            accumulator += segmentLengths.get(i) / totalLength;
        }
    }

    public final void addSegments(PointTriple[] segments) {
        // Null leaves a single-segment path.
        if (segments == null) {
            return;
        }

        for (int i = 0; i < segments.length; i++) {
            points.push(segments[i].controlA);
            points.push(segments[i].controlB);
            points.push(segments[i].end);
        }
    }

    public static PathSpline fromPoints(Vector2 start, Vector2 end, float tension) {
        // controlA lies tension times the start-to-end distance from start, at the MathUtils.angle
        // of the two points turned by a random amount of up to 180 degrees either way, so any
        // direction can result; controlB is halfway from controlA to end.
        float distance = start.dst(end) * tension;
        float angle = MathUtils.angle(end, start) + RandomUtils.randomRange(-180, 180);
        Vector2 controlA = new Vector2(1f, 0f).setAngleDeg(angle).scl(distance).add(start);
        Vector2 controlB = new Vector2(controlA).lerp(end, 0.5f);

        return new PathSpline(new SplineSpec(new ControlPoints(start, controlA, controlB, end)));
    }
}
