package app.board.layout;

import engine.anim.easing.Easing;
import engine.event.handler.Task;
import engine.util.math.Vector2;
import app.collections.IndexedItem;
import app.collections.PrintList;
import game.Game;
import game.cell.Cell;
import gfx.scene.node.geom.Shape;

/**
 * For each grid cell, starts a move animation only when its target group differs from the current
 * one.
 */
public class AnimateCells implements Task {

    public final Layout layout;
    public final float speed;

    public AnimateCells(
            Layout layout,
            float speed
            ) {
        this.layout = layout;
        this.speed = speed;
    }

    @Override
    public void reset() {
        for (IndexedItem<PrintList<Cell>> indexedRow : Game.pausePopup.grid.indexed()) {

            for (IndexedItem<Cell> indexedCell : indexedRow.value.indexed()) {

                // Falls back to the default shape when no group is assigned yet.
                Shape current = indexedCell.value.defaultShape();

                if (indexedCell.value.cellGroup != null) {
                    current = indexedCell.value.cellGroup;
                }

                Vector2 target   = indexedCell.value.createGroup();

                // Only cells whose target changed get a new move animation
                if (current.equals(target))
                    continue;

                // Stored before the move starts, so the next reset compares against this target
                // and does not restart it.
                indexedCell.value.cellGroup = target;
                indexedCell.value.moveTo(
                        target,
                        speed
                ).setEasing(Easing._2_InOut)
                        .then(
                                new ClearTargetAction(this,
                                        indexedCell)
                        );
            }
        }
    }
}
