/*
 * Starts a move animation for each level cell whose target point differs from where it stands, or
 * from where it is already heading, at the speed given to the constructor. moveTarget marks a cell
 * in flight, so running this again mid-move does not restart animations that already go to the
 * right place. ClearMoveTarget is attached to run when each move completes.
 */
package app.board.layout;

import app.tween.ease.Easing;
import engine.event.handler.Task;
import com.badlogic.gdx.math.Vector2;
import app.collections.IndexedItem;
import app.collections.PrintList;
import game.Game;
import game.cell.Cell;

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
    public void execute() {
        for (IndexedItem<PrintList<Cell>> indexedRow : Game.level.cellRows.indexed()) {

            for (IndexedItem<Cell> indexedCell : indexedRow.value.indexed()) {

                // Falls back to where the cell stands when no group is assigned yet.
                Vector2 current = indexedCell.value.getPoint();

                if (indexedCell.value.moveTarget != null) {
                    current = indexedCell.value.moveTarget;
                }

                Vector2 target   = indexedCell.value.targetPoint();

                // Only cells whose target changed get a new move animation
                if (current.equals(target))
                    continue;

                // Set before the animation starts, so a repeated execute sees this target and
                // skips the cell.
                indexedCell.value.moveTarget = target;
                indexedCell.value.node.animateMoveTo(
                        target,
                        speed
                ).ease(Easing._2_InOut)
                        .onComplete(
                                new ClearMoveTarget(this,
                                        indexedCell)
                        );
            }
        }
    }
}
