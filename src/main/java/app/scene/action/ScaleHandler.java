package app.scene.action;

import app.game.MathUtils;
import engine.event.handler.Listener;
import app.ui.widget.Image;

public class ScaleHandler extends Listener<Image>
{
    public final SettingsActions owner;

    public ScaleHandler(SettingsActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void accept(Image image)
    {
        MathUtils.debugLog(image.region);
        MathUtils.debugLog(image.getHeight());
        // Maps the image's y from the inner span, 20 in from each half-height edge, onto 0..1.
        // With height 100, -30 maps to 0 and 30 maps to 1.
        float lerped = SettingsActions.lerp(0, 1, image.getY(), -(image.getHeight() / 2) + 20, (image.getHeight() / 2) - 20);
        MathUtils.debugLog(lerped);
    }
}
