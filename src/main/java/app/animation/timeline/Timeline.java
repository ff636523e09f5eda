/*
 * Base for tracks that hold keyframes; AnimationGroup calls apply with the player's position, and
 * each subclass writes its value to the player.
 */
package app.animation.timeline;

import app.animation.keyframe.Keyframe;
import app.animation.player.AnimationPlayer;
import app.collections.PrintList;

import game.Game;

public abstract class Timeline<TKeyframe extends Keyframe> extends Game
{
    public PrintList<TKeyframe> keyframes = new PrintList<>();
    
    public Timeline()
    {
    
    }
    
    public abstract void apply(final AnimationPlayer player, final float time);
}
