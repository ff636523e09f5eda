package app.animation.keyframe;

/**
 * Used by {@link FloatTimeline}
 */
public class BezierKeyframe extends Keyframe
{
    /**
     * The value at a *time*
     */
    public float value;
    /**
     * The gradient from previous value to this one.
     */
    public float inTangent;
    /**
     * The gradient from current value to the next one.
     */
    public float outTangent;
    
    /**
     * Tangents are slopes per unit of time. FloatTimeline scales them by the segment length before
     * use.
     */
    public BezierKeyframe(final float time, final float value, final float inTangent, final float outTangent)
    {
        super(time);
        this.value = value;
        this.inTangent = inTangent;
        this.outTangent = outTangent;
    }
}
