package app.debug;

import app.game.GameSettings;
import engine.ui.screen.BaseScreen;

public class LoadingScreen extends BaseScreen<LoadingScreen> {

    /**
     * APPLY
     * overrides
     */
    @Override
    public void registerSelf() {
        // Register this screen as the gesture handler
        GameSettings.gestureHandler = this;
    }






    /**
     * SIZE
     * overrides
     */
    @Override
    public void onResize() {


    }


}
