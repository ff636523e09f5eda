/*
 * Wraps one SceneComponent so its post-update step can be queued like any Task.
 */
package app.scene;

import engine.event.handler.Task;

public class PostUpdateAction implements Task {

    public final SceneComponent component;

    @Override
    public void execute() {
        // A component that was never started gets no onPostUpdate call.
        if (SceneComponent.isStarted(component)) {
            component.onPostUpdate();
        }
    }

    public PostUpdateAction(SceneComponent component) { this.component = component; }
}
