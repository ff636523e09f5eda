package app.screen2;

import engine.ui.screen.Screen;

public class CreditsScreen extends Screen<CreditsScreen> {


    /**
     * onEnter is empty, so entering this screen runs no setup.
     */
    @Override
    public void onEnter() {



    }


}
