/*
 * Steps an Image's texture through region keyframes: apply keeps the region of the last keyframe
 * already passed and hands it to the player's target, which must be an Image or the cast throws.
 */
package app.animation.text;

import app.animation.player.AnimationPlayer;
import app.animation.timeline.Timeline;
import app.ui.widget.Image;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class RegionTimeline extends Timeline<RegionKeyframe>
{
    public RegionTimeline(final RegionKeyframe... keyframes)
    {
        this.keyframes.addAll(keyframes);
    }
    
    @Override
    public void apply(final AnimationPlayer player, float time)
    {
        // Needs at least one keyframe. The first value holds until a later keyframe's time is
        // strictly passed.
        TextureRegion region = keyframes.get(0).value;
        
        // Example with keyframes at 0 s and 1 s: time 0.5 keeps the first region, time 1.0 still
        // keeps it, and time 1.2 switches to the second.
        for (int i = 1; i < this.keyframes.size(); i++)
        {
            // The comparison is strict, so at exactly a keyframe's time the previous value still
            // applies, unlike KeyframeTimeline.
            if (this.keyframes.get(i).time < time)
            {
                region = keyframes.get(i).value;
            }
            else
            {
                // The early stop relies on keyframes being in time order; a keyframe after one not
                // yet passed is never checked.
                break;
            }
        }
        
        ((Image) player.getTarget()).setRegionIfChanged(region);
    }
}
