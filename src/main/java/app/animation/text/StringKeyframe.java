package app.animation.text;

import app.animation.keyframe.Keyframe;
import app.game.GameCore;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class StringKeyframe extends Keyframe
{
    public TextureRegion value;
    
    public StringKeyframe(final float time, final String string)
    {
        super(time);
        // Loaded once when the keyframe is built, not each time it is applied.
        this.value = GameCore.loadTextureRegion(string);
    }
}
