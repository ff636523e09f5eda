/*
 * Task that makes the scroller's node touchable again; DragScroller builds its fling animation
 * with it.
 */
package app.ui.fling;

import engine.event.handler.Task;

public class FlingStopCallback implements Task {

    public final DragScroller owner;

    public FlingStopCallback(DragScroller owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        owner.setTouchable(true);
    }
}
