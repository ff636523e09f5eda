/*
 * Runs the tap-to-swap flow on the board. Taps arrive through SelectHandler into onTap, and while
 * a batch is open trySwap pairs a selected candy with a second tap. A valid pair goes to
 * performSwap, which draws lasers along the found path and lets MoveHandler empty and score both
 * cells. It then updates level data and picks a bomb, paint or fallback follow-up. moveCount is
 * shared: MoveHandler raises it per swap, and the reset animation retained in onReset sets it back
 * to 1.
 */
package app.board.game;

import app.tween.core.Animation;
import engine.event.handler.SingleHandler;
import engine.event.handler.SwapHandler;
import engine.event.handler.Task;
import engine.util.result.PathResult;
import app.collections.PrintList;
import app.game.GameCore;
import game.Resources;
import game.cell.Cell;
import game.cell.CellItem;
import game.level.LevelModule;

public class GameController extends LevelModule<GameController> {

    /**
     * The first candy of a pending pair; null when nothing is selected.
     */
    public CellItem selected;

    /**
     * While true, taps are handled here as swap attempts; set by beginBatch and cleared by
     * endBatch.
     */
    public boolean batching;

    public int moveCount = 1;

    public SwapHandler<CellItem, CellItem, Boolean, Boolean, Boolean> swapHandler =
            new MoveHandler(this);

    public Task resetHandler = new ResetHandler(this);

    public SingleHandler<CellItem> selectHandler =
            new SelectHandler(this);

    /**
     * Set in onReset; MoveHandler calls delay and start on it, so onReset has to run before the
     * first swap.
     */
    public Animation effect;

    public static float delayFor(GameController controller,
                                  boolean match,
                                  int moved)
    {
        return controller.lookupDuration(match, moved);
    }

    @Override
    public void onReset() {
        // The reset animation is kept so later swaps can set its delay and run it again.
        this.effect = animate(resetHandler, 1.0f).retain();
    }


    public void onTap(CellItem tapped) {
        // Outside a batch the tap goes straight to level data and the selection is left as it is.
        if (batching) {
            trySwap(tapped);
        }   else {
            getLevelData().tap(tapped);
        }
    }

    // First tap selects; a second tap on a matching candy that a path joins swaps, otherwise moves
    // the selection
    public void trySwap(CellItem tapped) {
        if (selected == null) {
            selected = tapped;
            getEffects().select(tapped);
            return;
        }

        // Tapping the selected candy again keeps it selected and only replays the select effect.
        if (selected == tapped) {
            getEffects().select(tapped);
            return;
        }

        boolean neighbors     = getLevelData().canSwap(selected, tapped);
        boolean sameBomb      = selected.bombPlaced == tapped.bombPlaced;
        boolean samePaint      = selected.paintPlaced == tapped.paintPlaced;
        // A swap needs a matching pair (canSwap) with equal bomb and paint flags; anything else
        // moves the selection.
        if (!neighbors || !sameBomb || !samePaint) {
            replaceSelected(tapped);
            return;
        }

        // Reached only for an allowed pair; if no valid path joins them, the selection just moves
        // to the tapped candy.
        PathResult<PrintList<Cell>> result =
                getPairFinder().findPath(selected, tapped);
        if (!result.valid) {
            replaceSelected(tapped);
            return;
        }

        swapWithEffect(tapped, result);
    }

    public final void refreshAll()
    {
        // Brings each item's node in line with its item, so a batch starts from what is shown.
        for (CellItem item : getLevelData().getItems()) {
            item.syncNode();
        }
    }

    public void beginBatch() {
        batching = true;
        refreshAll();
    }


    public void endBatch() {
        // Drops a half-made pair so the next batch starts with no selection.
        if (selected != null) {
            getEffects().clearEffect(selected);
            selected = null;
        }


        batching = false;
    }

    public final void replaceSelected(CellItem tapped) {
        // Called only with a selection present; the old candy loses its highlight before the new
        // one gets it.
        getEffects().clearEffect(selected);
        selected = tapped;
        getEffects().select(tapped);
    }

    public final void swapWithEffect(
            CellItem tapped,
            PathResult<PrintList<Cell>> result)
    {
        CellItem from = selected;
        // Cleared first so no later tap can pair with a candy whose cell the swap empties.
        selected = null;
        performSwap(from, tapped, result, false, false );
    }

    public void performSwap(
            CellItem from,
            CellItem to,
            PathResult<PrintList<Cell>> result,
            boolean shift,
            boolean bombs)
    {
        // trySwap only swaps candies with equal bomb and paint flags. On that path match is true
        // exactly when both carry a bomb, and paint likewise.
        boolean match =
                from.bombPlaced
                        && to.bombPlaced;
        boolean paint = from.paintPlaced && to.paintPlaced;

        getEffects().showLasers(
                result.path,
                0.1f,
                from,
                false
        );

        // Through MoveHandler this empties both cells and scores the move before level data is
        // updated.
        swapHandler.onSwap(from,
                to,
                match,
                shift,
                bombs);

        getLevelData().update();

        // A follow-up needs items left after the update. For example, two bomb candies on a board
        // that the update left empty skip playMatch and run the fallback.
        if (match && getLevelData().getItems().size() > 0)  {
            getBombPowerup().playMatch(from.cell,
                    to.cell);
        }
        else if (paint &&
                getLevelData().getItems().size() > 0)
        {
            getPaintPowerup().
                    playPaint
                            (
                                    from.cell,
                                    to.cell,
                                    from.index
                            );
        } else {
            getLevelData().fallback.execute();
        }

    }

    public final float lookupDuration(boolean match, int moved)
    {
        // The result comes from the cascade duration ratio alone; match and moved do not change
        // it.
        return GameCore.mapToRatio(Resources.LAYOUT_CASCADE_DURATION_RATIO);
    }

}
