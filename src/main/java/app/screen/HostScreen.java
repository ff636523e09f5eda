/*
 * Screen whose scene is a single label. buildScene creates the label empty and exposes it on a
 * public field so other code can set its text.
 */
package app.screen;

import engine.ui.screen.BaseScreen;
import app.ui.widget.Label;

/**
 * The Host screen: one label, which ShowHostAction fills with the device id.
 */
public class HostScreen extends BaseScreen<HostScreen> {

    public Label label;

    @Override
    public void buildScene() {
        label = root.addLabel("");
    }


    /**
     * startIntro is empty, so entering this screen runs no setup.
     */
    @Override
    public void startIntro() {


    }


}
