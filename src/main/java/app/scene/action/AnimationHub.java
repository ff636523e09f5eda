package app.scene.action;

import app.game.MathUtils;
import engine.event.handler.Listener;
import engine.event.handler.Task;
import app.ui.widget.Image;
import game.Game;

public class AnimationHub extends Game
{
    public Task settingsHandler = new ShowSettingsAction(this);
    public Task levelHandler = new OpenLevelAction(this);
    public Task pauseCheckHandler = new OpenPauseAction(this);
    public Task levelMenuHandler = new ShowLevelMenuAction(this);
    public Listener<Image> scaleHandler = new ScaleHandler(this);

    // Maps val from the range [startHeight, endHeight] onto [min, max].
    public static float lerp(float min, float max, float val, float startHeight, float endHeight) {
        // Equal start and end heights divide by zero. Values outside the range extrapolate past
        // min or max. For example, val 0 in [-30,30] gives 0.5.
        float percent = (val - startHeight) / (endHeight - startHeight);
        MathUtils.debugLog(percent);
        return min + (max - min) * percent;
    }
}
