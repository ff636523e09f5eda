package app.animation.keyframe;

/**
 * Used by {@link FloatTimeline}
 */
public class KeyframePair
{
    /**
     * start is the keyframe before the time; end is the first keyframe that is not earlier than
     * it.
     */
    public BezierKeyframe start;
    public BezierKeyframe end;
}
