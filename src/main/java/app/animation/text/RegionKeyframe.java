/*
 * A keyframe for texture swaps, pairing a time with the texture region named by regionName,
 * resolved through GameCore.
 */
package app.animation.text;

import app.animation.keyframe.Keyframe;
import app.game.GameCore;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class RegionKeyframe extends Keyframe
{
    public TextureRegion value;
    
    public RegionKeyframe(final float time, final String regionName)
    {
        // The time goes to Keyframe, which the timeline reads when choosing a region.
        super(time);
        // Loaded once when the keyframe is built, not each time it is applied.
        this.value = GameCore.loadTextureRegion(regionName);
    }
}
