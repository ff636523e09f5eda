/*
 * A debug screen that stores itself in GameSettings.debugGameScreen when registerSelf runs;
 * resizing and preload do nothing.
 */
package app.debug;

import app.game.GameSettings;
import engine.ui.screen.BaseScreen;

public class GameScreen extends BaseScreen<GameScreen> {


    @Override
    public void registerSelf() {
        // Register this screen as the input router
        GameSettings.debugGameScreen = this;
    }


    @Override
    public void onResize() {
    }


    public static void preload() {

    }


}
