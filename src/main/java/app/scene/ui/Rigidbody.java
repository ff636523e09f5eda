/*
 * Drives per-frame motion of the node held by a ScreenHolder. Fluent setters configure spin speed,
 * the start flag, pausing and velocity, and step reads Engine's delta for the chosen time scale
 * mode, then rotates and translates owner.node. setVelocity copies the components, so later
 * changes to the caller's vector have no effect.
 */
package app.scene.ui;

import app.game.Engine;
import app.util.Clock;
import com.badlogic.gdx.math.Vector2;
import game.ScreenHolder;

/**
 * Moves its node each frame (in game time unless timeScaleMode says otherwise): a spin (degrees a second, once started) and a velocity
 * (units a second). SceneNode.updateRigidbody steps it.
 */
public class Rigidbody {

    public final ScreenHolder owner;
    public float speed;
    public final Vector2 velocity = new Vector2();
    public boolean started;
    public boolean paused;
    /** overrideTimeScale keeps it moving while game time is stopped (UI: shop scroller, spinners). */
    public Clock.TimeScaleMode timeScaleMode = Clock.TimeScaleMode.scaled;

    public Rigidbody(ScreenHolder owner) {
        this.owner = owner;
    }

    public Rigidbody setSpeed(float degreesPerSecond) {
        speed = degreesPerSecond;
        return this;
    }

    public Rigidbody start() {
        started = true;
        return this;
    }

    public Rigidbody setPaused(boolean paused) {
        this.paused = paused;
        return this;
    }

    public Rigidbody setVelocity(Vector2 unitsPerSecond) {
        velocity.set(unitsPerSecond);
        return this;
    }

    /**
     * Pausing skips both spin and drift. Spin needs start() and a nonzero speed, while drift needs
     * only a nonzero velocity; for example, velocity (10, 0) over a 0.5 s delta moves the node 5
     * units.
     */
    public void step() {
        if (paused) {
            return;
        }
        float delta = Engine.getDelta(timeScaleMode);
        if (started && speed != 0.0F) {
            owner.node.rotate(speed * delta);
        }
        if (!velocity.isZero()) {
            owner.node.translate(velocity.x * delta, velocity.y * delta);
        }
    }
}
