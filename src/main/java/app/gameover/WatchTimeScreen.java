/*
 * Screen of the watch-time flow. Opening it pauses the level, and disposing it runs
 * Game.watchTimeActions.closeAction; its scene builds nothing.
 */
package app.gameover;

import engine.ui.screen.BaseScreen;
import app.scene.ui.Button;
import app.ui.widget.Image;

import game.Game;

public class WatchTimeScreen extends BaseScreen<WatchTimeScreen> {

    /**
     * buildScene never assigns these widget slots, so they stay null unless set elsewhere.
     */
    public Image menuButtonIcon;
    public  Button menuButton;

    /**
     * Entering this screen pauses the level.
     */
    @Override
    public void startIntro() {
        Game.pauseLevel();
    }

    @Override
    public void disposeResources() {
        Game.watchTimeActions.closeAction.execute();
    }
    @Override
    public void buildScene() {
    }
}
