/*
 * Wraps one DragScroller in a Task so a scheduler can call enableOutsideSelect on it later; each
 * execute repeats the call on the same target.
 */
package game.cell;

import engine.event.handler.Task;
import app.ui.fling.DragScroller;

/**
 * Deferred step run at the end of the board spin. Outside selection turns on only once the spin
 * finishes.
 */
public final class EnableOutsideSelect implements Task {
    public final DragScroller target;

    public EnableOutsideSelect(DragScroller target) {
        this.target = target;
    }

    @Override
    public void execute() {
        target.enableOutsideSelect();
    }
}
