package app.screen;

import engine.flow.value.tween.NumberSlider;
import app.game.Strings;
import engine.ui.Anchor;

/**
 * Every value step rewrites the level-complete coin label with the formatted number.
 */
public class CoinCountSlider extends NumberSlider {
    public final LevelCompleteScreen screen;

    public CoinCountSlider(LevelCompleteScreen screenRef, Anchor anchor, boolean flag, float value) {
        super(anchor, flag, value);
        screen = screenRef;
    }

    @Override
    public void onValueChanged(Integer value) {
        screen.coinLabel.setLabelText(LevelCompleteScreen.formatCoinFor(screen, Strings.numberFormat.format(value.intValue())));
    }
}
