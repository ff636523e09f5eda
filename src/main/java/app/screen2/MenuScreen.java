package app.screen2;

import engine.ui.screen.Screen;
import app.ui.widget.Label;

/**
 * Entering this screen performs no setup; label is left as it was.
 */
public class MenuScreen extends Screen<MenuScreen> {

    public Label label;


    /**
     * onEnter is empty, so entering this screen runs no setup.
     */
    @Override
    public void onEnter() {


    }


}
