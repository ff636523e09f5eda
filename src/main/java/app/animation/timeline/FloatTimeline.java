package app.animation.timeline;

import app.animation.keyframe.BezierKeyframe;
import app.animation.keyframe.KeyframePair;
import app.animation.player.AnimationPlayer;
import app.collections.PrintList;
import app.game.MathUtils;

/**
 * Interpolates a set of frames with a Bezier Timeline.
 */
public class FloatTimeline extends Timeline<BezierKeyframe>
{
    /**
     * Receives the interpolated value. Without an executor, apply only logs.
     */
    public TimelineExecutor executor;

    public FloatTimeline(final BezierKeyframe... keyframes)
    {
        this.keyframes.addAll(keyframes);
    }

    public FloatTimeline trackEvent(final TimelineExecutor executor)
    {
        this.executor = executor;
        return this;
    }

    @Override
    public void apply(final AnimationPlayer player, final float time)
    {
        if (executor != null)
        {
            // The value is recomputed on every call; nothing is cached between frames.
            executor.apply(player, interpolateValue(time));
        }
        else
        {
            MathUtils.log("No animationExecutor");
        }
    }

    /**
     * Get the interpolated value using {@link #keyframes} and {@link MathUtils#inverseLerp(float, float, float)}.<br>
     * @param time The time at which to track the current value.
     * @return Returns the current interpolated value.
     */
    public final float interpolateValue(final float time)
    {
        final PrintList<BezierKeyframe> keyframes = this.keyframes;

        if (keyframes == null)
        {
            MathUtils.log("null");
            // A missing or empty keyframe list gives 0 rather than an error.
            return 0;
        }
        else if (keyframes.size() == 0)
        {
            MathUtils.log("size == 0");
            return 0;
        }
        else if (this.keyframes.size() == 1)
        {
            return this.keyframes.first().value;
        }
        else if (time <= this.keyframes.first().time)
        {
            // Outside the keyframe range, the end values are held flat and the tangents are not
            // extrapolated.
            return this.keyframes.first().value;
        }
        else if (time >= this.keyframes.last().time)
        {
            return this.keyframes.last().value;
        }
        else
        {
            // Find current keyframe
            final KeyframePair keyframePair = findKeyframePair(time);

            // Interpolate current keyframe
            return interpolateBezier(time, keyframePair);
        }
    }

    /**
     * Get the keyframe before the current time and the keyframe after the current time and return them in a {@link KeyframePair}.<br>
     * @param time The time of the current value.
     * @return Returns a {@link KeyframePair} consisting of the frame before and the frame after.
     */
    public final KeyframePair findKeyframePair(final float time)
    {
        // Scans linearly from the start on every call. Example: with keyframes at 0, 1 and 2, time
        // 1.5 gives the pair (1, 2), and time exactly 1 gives (0, 1).
        BezierKeyframe previousKeyframe = keyframes.first();

        for (int i = 1; i < keyframes.size(); i++)
        {
            final BezierKeyframe currentKeyframe = keyframes.get(i);

            if (!(currentKeyframe.time < time))
            {
                final KeyframePair keyframePair = new KeyframePair();
                keyframePair.start = previousKeyframe;
                keyframePair.end = currentKeyframe;

                return keyframePair;
            }
            else
            {
                previousKeyframe = currentKeyframe;
            }
        }

        // Reached only when every keyframe is earlier than the time. previousKeyframe is then the
        // last keyframe, so both ends of the pair are the last keyframe.
        final KeyframePair keyframePair = new KeyframePair();
        keyframePair.start = previousKeyframe;
        keyframePair.end = keyframes.last();

        return keyframePair;
    }

    /**
     * Interpolates between the keyframes of a {@link KeyframePair} using their tangents.
     * @param time          The time at which to interpolate the value.
     * @param keyframe      The keyframes before and after the time.
     * @return Returns the interpolated 'float' value between <strong>keyframe.start</strong> and <strong>keyframe.end</strong> relative to the <strong>time</strong>.
     */
    public static float interpolateBezier(final float time, KeyframePair keyframe)
    {
        // Gives 0 at start.time and 1 at end.time. Example: start 2, end 4 and time 3 give 0.5.
        final float relativeTime = MathUtils.inverseLerp(keyframe.start.time, keyframe.end.time, time);

        /*
         * Can get the correct interpolated value by using the tangents in the keyframes.
         */
        final float timeDelta = keyframe.end.time - keyframe.start.time;

        // Scaling by the segment length turns slopes per unit time into slopes per unit of t in
        // [0, 1]. Example: an outTangent of 2 over a segment 0.5 long gives m0 = 1.
        final float m0 = keyframe.start.outTangent * timeDelta;
        final float m1 = keyframe.end.inTangent * timeDelta;

        final float t = relativeTime;
        final float t2 = t * t;
        final float t3 = t2 * t;

        // These are the cubic Hermite basis functions. At t = 0 only h0 is 1, and at t = 1 only h3
        // is 1, so the curve passes through both keyframe values.
        final float h0 = 2.0f * t3 - 3.0f * t2 + 1.0f;
        final float h1 = t3 - 2.0f * t2 + t;
        final float h2 = t3 - t2;
        final float h3 = -2.0f * t3 + 3.0f * t2;

        final float c0 = h0 * keyframe.start.value;
        final float c1 = h1 * m0;
        final float c2 = h2 * m1;
        final float c3 = h3 * keyframe.end.value;

        // Example: values 0 and 10 with zero tangents, at t = 0.5, give h0 = h3 = 0.5 and a result
        // of 5.
        return c0 + c1 + c2 + c3;
    }
}
