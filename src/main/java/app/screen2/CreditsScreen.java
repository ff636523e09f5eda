package app.screen2;

import engine.ui.screen.BaseScreen;

public class CreditsScreen extends BaseScreen<CreditsScreen> {


    /**
     * startIntro is empty, so entering this screen runs no setup.
     */
    @Override
    public void startIntro() {



    }


}
