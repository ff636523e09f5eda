/*
 * Task run by LevelPlay.offerContinue that opens the game-over screen, passing the level's
 * continue callback and the saved timer value shown as the score.
 */
package game.level.screen;

import game.Game;
import engine.event.handler.Task;

public class OfferContinueTask implements Task {

    public final LevelPlay screen;

    public OfferContinueTask(LevelPlay screen) {
        this.screen = screen;
    }

    /**
     * Hands the screen's ContinueListener and the saved timer to the particle factory.
     */
    @Override
    public void execute() {
        Game.gameOverActions.create(LevelPlay.getContinueListener(screen), Game.scene.config.progressColor.timer.getValueChecked());
    }
}
