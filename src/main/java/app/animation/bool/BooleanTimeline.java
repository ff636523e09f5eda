package app.animation.bool;

import app.animation.player.AnimationPlayer;
import app.animation.timeline.KeyframeTimeline;

/**
 * Switches between keyframes without blending. The latest keyframe at or before the time decides
 * whether the node is shown.
 */
public class BooleanTimeline extends KeyframeTimeline<Boolean, BooleanKeyframe, BooleanTimeline>
{
    public BooleanTimeline(final BooleanKeyframe... keyframes)
    {
        super(keyframes);
    }
    
    /**
     * Apply the {@link BooleanTimeline} as a binary switch.<br>
     * @param player    The {@link AnimationPlayer} that is playing the {@link BooleanTimeline}.
     * @param value       The value of the current keyframe.
     */
    @Override
    public void applyValue(final AnimationPlayer player, final Boolean value)
    {
        player.setVisible(value.booleanValue());
    }
}
