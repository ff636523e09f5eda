package app.animation.text;

import app.animation.keyframe.Keyframe;
import app.game.GameCore;

import g.b.a.e.a.o;

public class StringKeyframe extends Keyframe
{
    public o value;
    
    public StringKeyframe(final float time, final String string)
    {
        super(time);
        // Loaded once when the keyframe is built, not each time it is applied.
        this.value = GameCore.loadMusicFile(string);
    }
}
