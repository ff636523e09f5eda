/*
 * Bundles timelines under one shared duration and a repeat flag. A player calls apply with its
 * clamped position, and each track applies itself at that time, in the order it was added.
 */
package app.animation.group;

import app.animation.player.AnimationPlayer;
import app.animation.timeline.Timeline;
import app.collections.PrintList;

import game.Game;

public class AnimationGroup extends Game
{
    public PrintList<Timeline> tracks = new PrintList<>();
    
    /**
     * AnimationPlayer caps its position at this value, then repeats or finishes once it is
     * reached.
     */
    public float duration;
    
    public boolean repeat;
    
    public AnimationGroup(final float duration, final Timeline... tracks)
    {
        this.duration = duration;
        
        for (int i = 0; i < tracks.length; i++)
        {
            this.tracks.push(tracks[i]);
        }
    }
    
    public void apply(final AnimationPlayer player, final float time)
    {
        for (Timeline track : tracks)
        {
            track.apply(player, time);
        }
    }
    
    public AnimationGroup setRepeat()
    {
        repeat = true;
        return this;
    }
}
