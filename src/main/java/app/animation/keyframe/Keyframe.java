/*
 * Base keyframe: a time that timelines compare against the player's position.
 */
package app.animation.keyframe;

import game.Game;

public abstract class Keyframe extends Game
{
    public float time;
    
    public Keyframe(final float time)
    {
        this.time = time;
    }
}
