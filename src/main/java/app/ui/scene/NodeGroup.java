/*
 * Wraps a SceneNode and forwards tree, content, component and placement calls to it. Lookups by
 * name search the subtree and create what is missing, so the calls always return a part. Placement
 * setters return the concrete object as a ScreenHolder, so calls can be chained. Every method but
 * isAttached needs node to be set.
 */
package app.ui.scene;

import app.engine.Assets;
import app.scene.NodeRef;
import app.scene.SceneComponent;
import app.scene.ui.Button;
import app.scene.ui.Rigidbody;
import app.tween.core.Animation;
import app.ui.widget.Image;
import app.ui.widget.Label;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import engine.event.handler.Task;
import engine.scene.SceneNode;
import game.Game;
import game.ScreenHolder;

/**
 * A handle on a scene node. Node handles, and the components attached to a node, forward to it.
 * Lookups by name add what they do not find, so a screen opens with its parts in place even
 * without a layout file.
 */
public abstract class NodeGroup implements NodeRef {

    public SceneNode node;

    @Override
    public SceneNode getValue() {
        return node;
    }

    /**
     * Assumes the concrete object is a ScreenHolder; on any other subclass the fluent setters
     * throw ClassCastException.
     */
    private ScreenHolder self() {
        return (ScreenHolder) this;
    }

    // Tree

    /**
     * A child node named name: the Image of that region when the atlas has one, else a group.
     */
    public ScreenHolder addChild(String name) {
        // The name serves both as the node name and as the region name, so addChild("star") makes
        // an image of region star when the atlas has one.
        if (Assets.findRegion(name) != null) {
            return node.createImageChild(name, name);
        }
        return addGroup(name);
    }

    public ScreenHolder addGroup(String name) {
        return node.createChild(name);
    }

    /**
     * Searches the children of from, then each child's subtree in order.
     */
    private static SceneNode search(SceneNode from, String name) {
        // All direct children are checked before any subtree, so a child named "btn" wins over a
        // deeper "btn" under an earlier sibling.
        for (int i = 0; i < from.childCount(); i++) {
            SceneNode child = from.childAt(i).node;
            if (name.equals(child.name)) {
                return child;
            }
        }
        // Subtrees are then searched depth-first in child order; the first match found is
        // returned.
        for (int i = 0; i < from.childCount(); i++) {
            SceneNode found = search(from.childAt(i).node, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The image of the node with that name, added as an image of the region of that name when
     * missing.
     */
    public Image find(String name) {
        // The search covers descendants only; this node's own name is never matched.
        SceneNode found = search(node, name);
        if (found == null) {
            // A missing name is created as a direct child of this node, not wherever it might sit
            // in a layout.
            return node.createImageChild(name, name);
        }
        // A matching node without images gets one from the region of that name, so the call always
        // returns an Image.
        if (found.images == null || found.images.size() == 0) {
            return found.addImage(name);
        }
        return found.firstImage();
    }

    /**
     * The node with that name, added as an empty group when missing.
     */
    public ScreenHolder findGroup(String name) {
        SceneNode found = search(node, name);
        // Returns the handle of the found node; a missing name is created as an empty direct
        // child.
        return found != null ? found.handle : addGroup(name);
    }

    public ScreenHolder getChild(int index) {
        return node.childAt(index);
    }

    public int getChildCount() {
        return node.childCount();
    }

    public ScreenHolder getParent() {
        return node.parent;
    }

    public void destroy() {
        node.destroy();
    }

    public boolean isAttached() {
        // False when no node is set or the node has been destroyed.
        return node != null && !node.destroyed;
    }

    /**
     * Destroys the node; the handle stays until releaseHandles.
     */
    public void detach() {
        // Same call as destroy.
        node.destroy();
    }

    public void clearEffects() {
        node.clearEffects();
    }

    public boolean isVisible() {
        return node.isVisible();
    }

    public void setVisible(boolean visible) {
        node.setVisible(visible);
    }

    public boolean isActive() {
        return node.isActive();
    }

    public void setActive(boolean active) {
        node.setActive(active);
    }

    // Content

    public Image addImage(String regionName) {
        // The region name doubles as the node name, so find can later locate the child by it.
        return node.createImageChild(regionName, regionName);
    }

    public Image addImage(TextureRegion region) {
        // Every node made this way is named "image", so a name lookup for "image" returns the
        // first of them.
        return node.createImageChild("image", region);
    }

    public Image addImage(FileHandle file) {
        return node.createImageChild(file);
    }

    public Label addLabel(String text, BitmapFont font) {
        // Every label node is named "label", so labels cannot be told apart by name lookup.
        return node.createTextChild("label", text, font);
    }

    public Label addLabel(String text) {
        return addLabel(text, defaultFont());
    }

    public Label addLabel() {
        // Creates an empty label in the default font, ready for text to be set later.
        return addLabel("");
    }

    /**
     * A child node with the picture of imageName that runs task when clicked.
     */
    public Button addButton(String imageName, Task task, Object screen) {
        // The button's node is named after its image.
        return Button.create(node.createChild(imageName), imageName, task, screen);
    }

    private static BitmapFont defaultFont() {
        // The font every addLabel without a font argument uses.
        return Game.merkinFont;
    }

    // Components

    public <T extends SceneComponent> T addComponent(Class<T> type) {
        return node.addComponent(type);
    }

    /**
     * The node's component of that type, added when it has none.
     */
    public <T extends SceneComponent> T getComponent(Class<T> type) {
        T component = node.findComponent(type);
        // A second call returns the component added by the first, not a new one.
        return component != null ? component : node.addComponent(type);
    }

    public Rigidbody getRigidbody() {
        return node.getRigidbody();
    }

    /**
     * Runs task once delay seconds of game time have passed, while this node lives.
     */
    public Animation animate(Task task, float delay) {
        // The returned Animation can still be chained or cancelled before it fires.
        return node.createDelayedCall(task, delay);
    }

    // Placement

    public float getX() {
        return node.getPosX();
    }

    public float getY() {
        return node.getPosY();
    }

    public Vector2 getPosition() {
        return node.getPosition();
    }

    public ScreenHolder setX(float x) {
        node.setPosX(x);
        return self();
    }

    public ScreenHolder setY(float y) {
        node.setPosY(y);
        return self();
    }

    public ScreenHolder setPosition(float x, float y) {
        node.setPosition(x, y);
        return self();
    }

    public ScreenHolder setPosition(Vector2 position) {
        node.setPosition(position);
        return self();
    }

    public ScreenHolder translateX(float amount) {
        node.translateX(amount);
        return self();
    }

    public ScreenHolder translateY(float amount) {
        node.translateY(amount);
        return self();
    }

    public ScreenHolder setTop(float top) {
        node.setTop(top);
        return self();
    }

    public ScreenHolder setBottom(float bottom) {
        node.setBottom(bottom);
        return self();
    }

    public ScreenHolder setLeft(float left) {
        node.setLeft(left);
        return self();
    }

    public ScreenHolder setRight(float right) {
        node.setRight(right);
        return self();
    }

    public float getScale() {
        // Reads the X scale only; after setScale(2, 3) it returns 2.
        return node.getScaleX();
    }

    public ScreenHolder setScale(float scale) {
        node.setScale(scale);
        return self();
    }

    public ScreenHolder setScale(float scaleX, float scaleY) {
        node.setScale(scaleX, scaleY);
        return self();
    }

    public ScreenHolder setScaleX(float scale) {
        node.setScaleX(scale);
        return self();
    }

    public ScreenHolder setScaleY(float scale) {
        node.setScaleY(scale);
        return self();
    }

    public ScreenHolder rotate(float degrees) {
        node.rotate(degrees);
        return self();
    }

    public float getRotation() {
        return node.getRotation();
    }

    public ScreenHolder setRotation(float degrees) {
        node.setRotation(degrees);
        return self();
    }

    public float getAlpha() {
        return node.getAlpha();
    }

    public ScreenHolder setAlpha(float alpha) {
        node.setAlpha(alpha);
        return self();
    }

    public float getWidth() {
        // Width and height use the custom size when one is set, otherwise the node's default size.
        return node.getCustomSizeOrDefault().x;
    }

    public float getHeight() {
        return node.getCustomSizeOrDefault().y;
    }

    /**
     * The node's own layout size, which setTop / setLeft of its children measure against.
     */
    public ScreenHolder setSize(float width, float height) {
        node.setCustomSize(width, height);
        return self();
    }
}
