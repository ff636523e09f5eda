/*
 * Pairs a keyframe time with a value that KeyframeTimeline passes to applyValue without blending.
 */
package app.animation.keyframe;

/**
 * Used by {@link KeyframeTimeline}.
 */
public class ValueKeyframe<TValue> extends Keyframe
{
    public TValue value;
    
    public ValueKeyframe(final float time, final TValue value)
    {
        super(time);
        
        this.value = value;
    }
}
