package game.level.screen;

import game.Game;
import engine.event.handler.Task;

public class ProgressUpdater implements Task {

    public final LevelPlay screen;

    public ProgressUpdater(LevelPlay screen) {
        this.screen = screen;
    }

    /**
     * Hands the screen's ConfirmListener and the saved timer to the particle factory.
     */
    @Override
    public void execute() {
        Game.particleFactory.create(LevelPlay.getContinueListener(screen), Game.scene.config.progressColor.timer.getValueChecked());
    }
}
