/*
 * Task that starts a component once: execute checks the started flag, sets it to true, then calls
 * onStart, so later runs do nothing.
 */
package app.scene;

import engine.event.handler.Task;

public class StartOnceAction implements Task {

    public final SceneComponent component;

    @Override
    public void execute() {
        // Starts the component only the first time
        if (!SceneComponent.isStarted(component)) {
            SceneComponent.setStarted(component, true);
            component.onStart();
        }
    }

    public StartOnceAction(SceneComponent component) { this.component = component; }
}
