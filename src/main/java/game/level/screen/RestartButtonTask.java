/*
 * Task behind the lost-level restart button: it removes the button, launches the board's cells
 * and, after their launch time, runs the screen's restartTask.
 */
package game.level.screen;

import game.Game;
import engine.event.handler.Task;
import app.scene.ui.Button;

public class RestartButtonTask implements Task {
    public final LevelPlay screen;
    public final Button view;

    public RestartButtonTask(LevelPlay screen, Button view) {
        this.screen = screen;
        this.view = view;
    }

    /**
     * Runs on click or after the 6-second delay. The refresh waits for the timing duration.
     */
    @Override
    public void execute() {
        // The button is destroyed first so it is not left on screen during the launch.
        view.destroy();
        float f = this.screen.getEffects().launchCells();
        Game.level.laserParent.node.destroyChildren();
        screen.animate(LevelPlay.getRestartTask(screen), f);
    }
}
