package app.scene;

import engine.event.handler.Task;

public class StopOnceAction implements Task {

    public final SceneComponent component;

    @Override
    public void execute() {
        // A component that was never started gets no onStop call.
        if (SceneComponent.isStarted(component)) {
            component.onStop();
        }
    }

    public StopOnceAction(SceneComponent component) { this.component = component; }
}
