package game.level.screen;

import game.Game;
import game.Resources;
import app.progress.ProgressConfig;
import engine.async.task.Task;
import app.game.GameCore;

public class ScreenRefresher implements Task {

    public final GameScreen screen;

    public ScreenRefresher(GameScreen screen) {
        this.screen = screen;
    }

    /**
     * resetProgress clears the frame and zeroes the timer. The next setupBoard therefore builds a
     * fresh frame rather than resuming.
     */
    @Override
    public void run() {
        GameCore.playAnimation(GameCore.getValue(Resources.sprite32), screen.createRefreshFrames());
        GameCore.playAnimation(GameCore.getValue(Resources.sprite35) + Game.formatPercent(((ProgressConfig.ProgressValues) Game.scene.config).progressColor.level.get()), screen.createRefreshFrames());
        screen.getInput().resetProgress();

        Game.pausePopup.reset();
        GameCore.dismissPopup();
        Game.soundCueFactory.musicCue.play();
    }
}
