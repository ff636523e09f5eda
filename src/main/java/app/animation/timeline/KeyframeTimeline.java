package app.animation.timeline;

import app.animation.keyframe.ValueKeyframe;
import app.animation.player.AnimationPlayer;
import app.collections.PrintList;
import app.game.MathUtils;

/**
 * Selects the keyframe value of a set of frames at a given time.<br>
 */
public abstract class KeyframeTimeline<TValue, TKeyframe extends ValueKeyframe<TValue>, TTimeline extends KeyframeTimeline<TValue, TKeyframe, TTimeline>> extends Timeline<TKeyframe>
{
    /**
     * The last detected keyframe index.<br>
     */
    public int index;
    
    /**
     * The last detected keyframe.<br>
     */
    public TKeyframe currentKeyframe;
    
    /**
     * Initialize a {@link KeyframeTimeline}.<br>
     * @param keyframes The {@link ValueKeyframe}s to be selected from.
     */
    public KeyframeTimeline(final TKeyframe... keyframes)
    {
        // Keyframes must be given in ascending time order. The lookup scans forward and never
        // sorts.
        this.keyframes.addAll(keyframes);
    }
    
    @Override
    public void apply(final AnimationPlayer player, final float time)
    {
        // Needs at least one keyframe, because keyframeAt yields null on an empty list.
        applyValue(player, keyframeAt(time).value);
    }

    /**
     * Get the current keyframe by the keyframe list and a specific time.<br>
     * @param time The time of the keyframe to get.
     * @return Returns the {@link ValueKeyframe} at the time. Can be null.
     */
    public final TKeyframe keyframeAt(final float time)
    {
        final PrintList<TKeyframe> keyframes = this.keyframes;
        if (keyframes == null)
        {
            MathUtils.log("null");
            return null;
        }
        else if (keyframes.size() == 0)
        {
            MathUtils.log("size == 0");
            return null;
        }
        else if (this.keyframes.size() == 1)
        {
            return this.keyframes.first();
        }
        else if (time <= this.keyframes.first().time)
        {
            // Times before the first keyframe hold the first value.
            return this.keyframes.first();
        }
        else if (time >= this.keyframes.last().time)
        {
            // Times at or past the last keyframe hold the last value, and the cached index is left
            // unchanged.
            return this.keyframes.last();
        }
        else
        {
            /*
            This method relies on *index* and *currentKeyframe*
            These variables store the previously tested index and keyframe from the keyframe list.
             */
            if (currentKeyframe == null)
            {
                // The first lookup between the ends starts the forward scan from the first
                // keyframe.
                currentKeyframe = this.keyframes.first();
                index = this.keyframes.indexOf(currentKeyframe);
            }
            
            // Restart the search when the time has moved back before the stored keyframe:
            if (time < currentKeyframe.time)
            {
                // The cache only moves forward, so seeking backwards rescans from the start.
                currentKeyframe = this.keyframes.first();
                index = this.keyframes.indexOf(currentKeyframe);
            }
            
            // Optimization: Avoid all the computation if we're on the last keyframe:
            if (this.keyframes.isLast(currentKeyframe))
            {
                return currentKeyframe;
            }
            
            // If we're not on the last frame, find the next frame if it exists:
            // By iterating through from the current index:
            TKeyframe foundKeyframe = null;
            int foundIndex = 0;
            
            // Check the time and find the correct key-frames.
            for (int i = index + 1; i < this.keyframes.size(); i++)
            {
                // Stops at the first keyframe later than the time, so the last keyframe with time
                // <= the query wins. Example: with keyframes at 0, 1 and 2, time 1.5 selects the
                // keyframe at 1, and time exactly 1 also selects it.
                if (time < this.keyframes.get(i).time)
                {
                    break;
                }
                else
                {
                    foundKeyframe = this.keyframes.get(i);
                    foundIndex = i;
                }
            }
            
            // If a result was found, store it:
            if (foundKeyframe != null)
            {
                // If no later keyframe qualifies, the cached one still holds, since its time is <=
                // the query.
                currentKeyframe = foundKeyframe;
                index = foundIndex;
            }

            // Return the result of this:
            return currentKeyframe;
        }
    }
    
    /**
     * The value of the current keyframe.<br>
     * @param player      The {@link AnimationPlayer} that is playing the {@link KeyframeTimeline}.
     * @param value   The value of the current keyframe.
     */
    public abstract void applyValue(AnimationPlayer player, TValue value);
}
