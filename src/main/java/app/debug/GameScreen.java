package app.debug;

import app.game.GameSettings;
import engine.ui.screen.BaseScreen;
import engine.util.Size;

public class GameScreen extends BaseScreen<GameScreen> {


    /**
     * APPLY
     * Custom
     */
    @Override
    public void registerSelf() {
        // Register this screen as the input router
        GameSettings.inputRouter = this;
    }


    /**
     * SIZE
     */
    @Override
    public void onResize() {

        Size size = Size.DEFAULT;
    }


    /**
     * This is static and empty, so it can be called before any instance exists.
     */
    public static void preload() {

    }


}
