package app.scene;

import app.util.task.Task;

public class StartOnceAction implements Task {

    public final SceneComponent component;

    @Override
    public void run() {
        // Starts the component only the first time
        if (!SceneComponent.isStarted(component)) {
            // The flag is set before onStart, so a start triggered from inside onStart does
            // nothing.
            SceneComponent.setSetenceBit(component, true);
            component.onStart();
        }
    }

    public StartOnceAction(SceneComponent component) { this.component = component; }
}
