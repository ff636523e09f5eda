/*
 * Forwards each selected candy to GameController.onTap, so selection events follow the same
 * batching and swap rules as taps.
 */
package app.board.game;

import engine.event.handler.SingleHandler;
import game.cell.CellItem;

public class SelectHandler extends SingleHandler<CellItem> {

    public final GameController controller;
    public SelectHandler(GameController controller) {
        this.controller = controller;
    }
    @Override
    public void onSelect(CellItem input) {
        controller.onTap(input);
    }
}
