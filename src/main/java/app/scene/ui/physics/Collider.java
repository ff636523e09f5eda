/*
 * Keeps an axis-aligned Rectangle that matches its SceneNode's scaled size. update recomputes it
 * from the node's position, custom size and scale, and drawDebug leaves the batch untouched.
 */
package app.scene.ui.physics;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import engine.scene.SceneNode;

/**
 * A box around its node, kept in the node's parent space by SceneNode.updateColliders.
 */
public class Collider {

    public final SceneNode node;
    public final Rectangle bounds = new Rectangle();

    public Collider(SceneNode node) {
        this.node = node;
    }

    /**
     * The box is the node's layout size times its scale, centred on its position.
     */
    public void update() {
        // Math.abs keeps the width positive when the node is mirrored; for example, size 40 at
        // scaleX -2 gives width 80, and at x 100 the box starts at 60.
        float width = node.getCustomSizeOrDefault().x * Math.abs(node.getScaleX());
        float height = node.getCustomSizeOrDefault().y * Math.abs(node.getScaleY());
        bounds.set(node.getPosX() - width / 2.0F, node.getPosY() - height / 2.0F, width, height);
    }

    /**
     * The debug overlay draws outlines with a ShapeRenderer, not the batch; the batch is left as
     * it is.
     */
    public void drawDebug(Batch batch) {
    }
}
