/*
 * A BaseScreen subclass that overrides only startIntro and adds no scene of its own.
 */
package app.screen;

import engine.ui.screen.BaseScreen;

public class JoinScreen extends BaseScreen<JoinScreen> {


    /**
     * startIntro is empty, so entering this screen runs no setup.
     */
    @Override
    public void startIntro() {



    }


}
