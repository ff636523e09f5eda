/*
 * Listener the level's end is reported to. It hands the same LevelResult, unchanged, to the Finish
 * hub once restart has run.
 */
package app.scene.action;

import engine.event.handler.Listener;
import game.Game;

public class LevelEndHandler extends Listener<FinishActions.LevelResult> {
    public final SceneActions owner;

    public LevelEndHandler(SceneActions owner) {
        this.owner = owner;
    }

    @Override
    public void accept(FinishActions.LevelResult state)
    {
        // Pauses the level and restores speed before forwarding the move to
        // finishActions.
        SceneActions.restart(owner);
        Game.finishActions.resultHandler.accept(state);
    }
}
