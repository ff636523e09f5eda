/*
 * Task that sets the controller's moveCount back to 1; GameController runs it through its retained
 * reset animation.
 */
package app.board.game;

import engine.event.handler.Task;

public class ResetHandler implements Task {

    public final GameController controller;

    public ResetHandler(GameController controller) {
        this.controller = controller;
    }

    @Override
    public void execute() {
        controller.moveCount = 1;  // Reset turn counter
    }
}
