package app.screen2;

import engine.ui.screen.Screen;

public class SettingsScreen extends Screen<SettingsScreen> {


    /**
     * onEnter is empty, so entering this screen runs no setup.
     */
    @Override
    public void onEnter() {



    }


}
