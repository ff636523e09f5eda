package app.screen2;

import engine.ui.screen.BaseScreen;

public class SettingsScreen extends BaseScreen<SettingsScreen> {


    /**
     * startIntro is empty, so entering this screen runs no setup.
     */
    @Override
    public void startIntro() {



    }


}
