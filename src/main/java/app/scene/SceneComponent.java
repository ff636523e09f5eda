/*
 * Base for node components: subclasses override the empty lifecycle and render hooks, and the
 * final methods decide when those hooks run. onUpdate and onLateUpdate run only once started is
 * true. That flag is set by the StartOnceAction that scheduleStart passes to MathUtils.schedule,
 * just before it calls onStart. renderInPass draws a component in only one of two passes, chosen
 * by onTop.
 */
package app.scene;

import app.game.MathUtils;
import app.ui.BaseComponent;
import com.badlogic.gdx.graphics.g2d.Batch;
import engine.event.handler.Task;

public abstract class SceneComponent <TComponent extends SceneComponent> extends BaseComponent<TComponent> {

    /**
     * False by default and set by setOnTop; renderInPass then draws this component only when it is
     * called with onTopPass true.
     */
    public boolean onTop;
    public boolean started = false;

    public void onCreate() {

    }

    public void onDispose() {

    }

    public void onStart() {

    }

    public void onUpdate() {

    }

    public void onLateUpdate() {

    }

    public void onPostUpdate() {

    }

    public void onRelease() {

    }

    public void onReset() {

    }

    public final TComponent setOnTop() {
        TComponent component = (TComponent) this;
        component.onTop = true;
        return component;
    }

    public final void dispose() {
        // onDispose runs while still attached; onRelease runs after removal but before node is
        // cleared, so both can read node.
        onDispose();
        node.removeComponent(this);
        onRelease();
        node = null;
    }

    public final void updateIfStarted() {
        if (started) {
            onUpdate();
        }
    }

    public final void lateUpdateIfStarted() {
        if (started) {
            onLateUpdate();
        }
    }

    public final void scheduleStart() {
        MathUtils.schedule(startScheduler, this);
    }

    public final void schedulePostUpdate() {
        MathUtils.schedule(postUpdateTask, this);
    }

    public void render(Batch batch, float parentAlpha) {

    }

    /**
     * Example: with onTop false, a call with onTopPass false renders and a call with true does
     * nothing, so a component is drawn once when both passes run.
     */
    public final void renderInPass(Batch batch, float parentAlpha, boolean onTopPass) {

        // Renders only in the pass whose flag matches the onTop state
        if (onTop == onTopPass) {
            render(batch, parentAlpha);
        }

    }

    public final Task startScheduler = new StartOnceAction(this);
    public final Task postUpdateTask = new PostUpdateAction(this);

    public static boolean isStarted(SceneComponent component) { return component.started; }

    public static boolean setStarted(SceneComponent component, boolean started) {
        component.started = started;
        return started;
    }
}
