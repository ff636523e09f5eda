package app.debug;

import app.game.GameSettings;
import engine.ui.screen.BaseScreen;

public class LoadingScreen extends BaseScreen<LoadingScreen> {

    @Override
    public void registerSelf() {
        // Register this screen as the gesture handler
        GameSettings.debugLoadingScreen = this;
    }






    @Override
    public void onResize() {


    }


}
