/*
 * Overrides only buildScene, so everything else this screen does comes from BaseScreen.
 */
package app.gameover;

import engine.ui.screen.BaseScreen;

/**
 * Screen with no content; buildScene adds nothing to the root.
 */
public class AnnounceScreen extends BaseScreen<AnnounceScreen> {
    @Override
    public void buildScene() {
    }
}
