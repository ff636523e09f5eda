package game.level.screen;

import game.Game;
import engine.async.task.Task;
import engine.ui.widget.Button;

public class SizeUpdater implements Task {
    public final GameScreen screen;
    public final Button view;

    public SizeUpdater(GameScreen screen, Button view) {
        this.screen = screen;
        this.view = view;
    }

    /**
     * Runs on click or after the 6-second delay. The refresh waits for the timing duration.
     */
    @Override
    public void run() {
        view.remove();
        float f = this.screen.getTiming().getDuration();
        Game.pausePopup.laserParent.clear();
        screen.schedule(GameScreen.getRefreshTask(screen), f);
    }
}
