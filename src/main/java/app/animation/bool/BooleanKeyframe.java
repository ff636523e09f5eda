package app.animation.bool;

import app.animation.keyframe.ValueKeyframe;

/**
 * Keyframe holding a Boolean; BooleanTimeline applies it through the player's setVisible.
 */
public class BooleanKeyframe extends ValueKeyframe<Boolean>
{
    public BooleanKeyframe(final float time, final Boolean value)
    {
        super(time, value);
    }
}
