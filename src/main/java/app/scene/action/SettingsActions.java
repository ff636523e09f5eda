/*
 * Hub that builds the settings panel's tasks and its scale listener, each with this hub as owner.
 * It also offers lerp, which maps one numeric range onto another.
 */
package app.scene.action;

import app.game.MathUtils;
import engine.event.handler.Listener;
import engine.event.handler.Task;
import app.ui.widget.Image;
import game.Game;

/**
 * Hub of the settings panel ("Setting").
 */
public class SettingsActions extends Game
{
    /** Opens the panel. */
    public Task settingsHandler = new ShowSettingsAction(this);
    /** OK: back to the menu. */
    public Task tick = new CloseSettingsAction(this);
    /**
     * Vibrate button; it flips the flag and then refreshes the settings screen.
     */
    public Task vibrateToggle = new SettingsVibrateAction(this);
    /** Run when the tutorial opened from the panel's help button closes. */
    public Task helpPage = new HelpClosedAction(this);
    /**
     * Listener that takes an Image for the panel's scale control.
     */
    public Listener<Image> scaleHandler = new ScaleHandler(this);

    // Maps val from the range [startHeight, endHeight] onto [min, max].
    public static float lerp(float min, float max, float val, float startHeight, float endHeight) {
        // Equal start and end heights divide by zero. Values outside the range extrapolate past
        // min or max. For example, val 0 in [-30,30] gives 0.5.
        float percent = (val - startHeight) / (endHeight - startHeight);
        MathUtils.debugLog(percent);
        // Example: min 0.5, max 1.5 and val 10 in [-30,30] give percent 0.6667, so the result is
        // 0.5 + 1.0 * 0.6667 = 1.1667.
        return min + (max - min) * percent;
    }
}
