package app.gameover;

import engine.ui.screen.BaseScreen;

/**
 * Screen with no content; buildScene adds nothing to the root.
 */
public class ShadowScreen extends BaseScreen<ShadowScreen> {
    @Override
    public void buildScene() {
    }
}
