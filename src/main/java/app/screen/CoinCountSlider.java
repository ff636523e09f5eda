/*
 * Integer counter for the level-complete coin total: each value update is formatted with the
 * shared number format, passed through coinLabelText and shown on the screen's coin label.
 */
package app.screen;

import app.base.tween.IntCounter;
import app.game.Strings;

public class CoinCountSlider extends IntCounter {
    public final LevelCompleteScreen screen;

    public CoinCountSlider(LevelCompleteScreen screenRef, Object anchor, boolean flag, float value) {
        super(anchor, flag, value);
        screen = screenRef;
    }

    @Override
    public void onValue(Integer value) {
        screen.coinLabel.setLabelText(LevelCompleteScreen.coinLabelText(screen, Strings.numberFormat.format(value.intValue())));
    }
}
