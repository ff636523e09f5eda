package app.ui.fling;

import app.core.task.Task;

public class FlingStopCallback implements Task {

    public final DragScroller owner;

    public FlingStopCallback(DragScroller owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.setTouchable(true);
    }
}
