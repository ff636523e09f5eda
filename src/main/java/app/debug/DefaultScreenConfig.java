/*
 * Supplies screen settings: the ratio constant named for 1280x720, with isFixedRatio and
 * isAllowRotation both returning false.
 */
package app.debug;

import engine.display.screen.ScreenConfig;
import app.display.ratio.ScreenRatio;

public class DefaultScreenConfig implements ScreenConfig {

    @Override
    public ScreenRatio getRatio() {
        return ScreenRatio._5_ratio__1_777___screen__1280x720___normal;
    }

    @Override
    public boolean isFixedRatio() {
        return false;
    }

    @Override
    public boolean isAllowRotation () {return false; }


}
