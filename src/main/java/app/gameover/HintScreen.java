package app.gameover;

import engine.ui.screen.BaseScreen;

/**
 * Screen with no content; buildScene adds nothing to the root.
 */
public class HintScreen extends BaseScreen<HintScreen> {
    @Override
    public void buildScene() {
    }
}
