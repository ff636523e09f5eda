/*
 * Restarts the current level after a loss: it reports the retry, clears the saved progress,
 * rebuilds the level, closes any popup and resumes the scene's actions.
 */
package game.level.screen;

import game.Game;
import game.Resources;
import engine.event.handler.Task;
import app.game.GameCore;

public class RestartLevelTask implements Task {

    public final LevelPlay screen;

    public RestartLevelTask(LevelPlay screen) {
        this.screen = screen;
    }

    /**
     * resetProgress clears the frame and zeroes the timer. The next setupBoard therefore builds a
     * fresh frame rather than resuming.
     */
    @Override
    public void execute() {
        GameCore.sendEvent(GameCore.mapToText(Resources.levelRetryEvent), screen.createRefreshFrames());
        // The step event appends the current level's number to the retry event name.
        GameCore.sendEvent(GameCore.mapToText(Resources.levelRetryStepEvent) + Game.formatLevelValue(Game.scene.config.progressColor.level.getValueChecked()), screen.createRefreshFrames());
        screen.getProgressSaver().resetProgress();

        Game.level.restart();
        GameCore.dismissPopup();
        Game.sceneActions.resume.execute();
    }
}
