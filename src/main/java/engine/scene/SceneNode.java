/*
 * Makes each node of a game scene tree as a scene2d Group. Child nodes are held as ScreenHolder
 * handles in a Cursor, next to lists of tween effects and SceneComponent logic. Each per-frame
 * pass (start, update, lateUpdate, postUpdate, updateEffects, updateRigidbody, updateColliders)
 * walks the tree depth first, this node before its children, and returns at once at an inactive
 * node, so its whole subtree is skipped. Layout helpers turn fractions or edge distances into
 * positions using the parent's custom size or the world size, and factory methods build children,
 * widgets and tweens bound to this node's handle. Drawing goes from draw through clipping,
 * blending and alpha to component passes wrapped around super.draw, while destroy tears the
 * subtree down and releaseHandles later cuts handle links.
 */
package engine.scene;

import app.event.callback.progress.ProgressCallback;
import app.game.GameSettings;
import app.game.Strings;
import app.game.GameCore;
import app.game.MathUtils;
import app.game.Utils;
import app.scene.NodeRef;
import app.scene.SceneComponent;
import app.scene.component.text.TextComponent;
import app.scene.style.ButtonStyle;
import app.scene.ui.Button;
import app.scene.ui.Rigidbody;
import app.scene.ui.path.Path;
import app.scene.ui.physics.Collider;
import app.ui.fling.path.SplineTween;
import app.ui.widget.Image;
import app.ui.widget.Label;
import app.ui.widget.Widget;
import app.fonts.source.Listener;
import app.tween.TweenAction;
import app.tween.action.FadeAction;
import app.tween.action.MoveAction;
import app.tween.action.MoveByAction;
import app.tween.action.ProgressAction;
import app.tween.action.RotateAction;
import app.tween.action.ScaleAction;
import app.tween.action.SizeAction;
import app.tween.core.Animation;
import app.tween.core.AnimationSequence;
import app.tween.ease.Easing;
import app.collections.Cursor;
import app.collections.PrintList;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Group;
import engine.event.handler.Task;

import game.ScreenHolder;

import java.util.ArrayList;

/**
 * A node is reached from outside through its ScreenHolder handle, and children are stored as
 * handles too, so walks over children go through holder.node.
 */
public class SceneNode extends Group {

    /**
     * One shared instance for all nodes: defaultSize rewrites it from the current world size on
     * each call and returns it, so callers should copy it before changing it.
     */
    public static final Vector2 DEFAULT_SIZE = new Vector2(GameSettings.worldWidth, GameSettings.worldHeight);
    /**
     * Returned directly by getScaleOrDefault and copied by getScaledSize, so a write to it would
     * change the default scale of every node.
     */
    public static final Vector2 UNIT_SCALE = new Vector2(1.0F, 1.0F);
    /**
     * The holder wrapping this node, passed as owner to every component, widget, button and tween
     * made here; releaseHandles clears it on destroyed nodes.
     */
    public ScreenHolder handle;
    public String name;
    /**
     * Set by destroy and read by releaseHandles, which only unlinks handles of nodes flagged here.
     */
    public boolean destroyed;
    public Cursor<ScreenHolder> children;
    public Cursor<Animation> effects;
    public Cursor<SceneComponent> components;
    /**
     * Gates every per-frame pass and isInWorld; setActive also copies it into scene2d's
     * visibility.
     */
    public boolean active;
    /**
     * Null means the node takes the world size (see getCustomSizeOrDefault); children's
     * getParentSize reads this same field.
     */
    public Vector2 customSize;
    /**
     * Null means a scale of 1 on both axes; setCustomScale will not create it while either
     * component is zero.
     */
    public Vector2 customScale;
    public Button button;
    /**
     * Kept to at most one label by setLabel; firstText reads it when no image is listed.
     */
    public PrintList<Label> texts;
    public PrintList<Image> images;
    public Rigidbody rigidbody;
    public Collider collider;
    public Path path;
    /**
     * When true the node draws at full parent alpha, ignoring any fade applied by ancestors.
     */
    public boolean fullAlpha;
    /**
     * Turned on by setClipSize; while on, draw routes through drawClipped, which draws nothing
     * unless both clip sizes are at least 1.
     */
    public boolean clipping;
    public float clipWidth;
    public float clipHeight;
    /**
     * The game's own visibility flag, separate from scene2d's; setVisible writes only this one,
     * setDrawEnabled only the scene2d one.
     */
    public boolean visible = true;
    /**
     * Null keeps whatever blend function the batch already has.
     */
    public BlendMode blendMode = null;
    /**
     * Handle of the parent node; null for a root, and cleared by removeChild.
     */
    public ScreenHolder parent;

    /**
     * Root-style constructor: parent stays null, so getParentSize and the parent-relative layout
     * helpers cannot be used on it until addChild sets one.
     */
    public SceneNode(String name) {
        init(name);
    }

    /**
     * Adds the node only to the parent's scene2d actors; the parent's children cursor, which the
     * per-frame passes and child counts use, is filled by addChild instead.
     */
    public SceneNode(String name, ScreenHolder parent) {
        init(name);
        this.parent = parent;
        this.parent.node.addActor(this);
    }

    /**
     * Both loops run once per full turn, e.g. 725 becomes 365 and then 5, and -30 becomes 330;
     * exactly 360 and 0 are left as they are.
     */
    public void setRotation(float degrees) {
        // Wrap the angle into the 0..360 range
        while (degrees > 360.0F) {
            degrees -= 360.0F;
        }
        while (degrees < 0.0F) {
            degrees += 360.0F;
        }
        super.setRotation(degrees);
    }

    private String describePath() {
        return path != null ? Strings.HIGHLIGHT.apply(" [Path]") : "";
    }

    /**
     * top is a distance down from the parent's top edge, turned into a fraction from the bottom:
     * with a parent height of 720, top 180 gives (720 - 180) / 720 = 0.75.
     */
    public void setTop(float top) {
        setRelativeY(invertedParentY(top));
    }

    private String describeRigidbody() {
        return rigidbody != null ? " " + Strings.HIGHLIGHT.apply("[Rigidbody]") : "";
    }

    public void setPosX(float x) {
        setX(x);
    }

    public void printTree() {
        printTree("");
    }

    /**
     * The fraction is spread by MathUtils.lerp over -0.5..0.5 of the parent's width, then the
     * parent's custom scale x (or 1) is added; see parentX.
     */
    public void setRelativeX(float fraction) {
        setX(parentX(fraction));
    }

    public void printFullTree() {
        printFullTree("");
    }

    public void setPosY(float y) {
        setY(y);
    }

    /**
     * Components are disposed but stay in the list; destroy runs this after children and effects.
     */
    public void destroyComponents() {
        for (components.reset(); components.hasNext(); components.advance()) {
            components.current().dispose();
        }
    }

    public void setRelativeY(float fraction) {
        setY(parentY(fraction));
    }

    /**
     * Goes through this class's setRotation so the sum is wrapped, e.g. 350 plus 20 ends as 10.
     */
    public void rotate(float amount) {
        setRotation(getRotation() + amount);
    }

    /**
     * Skips the wrap loops since 0 already lies in range.
     */
    public void resetRotation() {
        super.setRotation(0);
    }

    public void translateX(float amount) {
        setPosX(getPosX() + amount);
    }

    /**
     * Components run before children, and lateUpdateIfStarted leaves out components whose start
     * has not run.
     */
    public void lateUpdate() {
        if (!active) {
            return;
        }
        for (components.reset(); components.hasNext(); components.advance()) {
            components.current().lateUpdateIfStarted();
        }
        for (children.reset(); children.hasNext(); children.advance()) {
            children.current().node.lateUpdate();
        }
    }

    public void translateY(float amount) {
        setPosY(getPosY() + amount);
    }

    /**
     * Depth-first like the other passes; a collider on an inactive node or under an inactive
     * ancestor is not updated.
     */
    public void updateColliders() {
        if (!this.active) {
            return;
        }
        if (this.collider != null) {
            this.collider.update();
        }
        for (this.children.reset(); this.children.hasNext(); this.children.advance()) {
            ScreenHolder node = this.children.current();
            node.node.updateColliders();
        }
    }

    /**
     * Set up like the animate helpers but with a null action; the animation is returned, not added
     * to effects.
     */
    public Animation createDelay(float duration) {
        Animation animation = new Animation<>();
        animation.setup(handle, null, duration, false);
        return animation;
    }

    /**
     * Unlike update and lateUpdate, every component's postUpdateTask runs here without a started
     * check.
     */
    public void postUpdate() {
        if (!active) {
            return;
        }
        for (components.reset(); components.hasNext(); components.advance()) {
            components.current().postUpdateTask.execute();
        }
        for (children.reset(); children.hasNext(); children.advance()) {
            children.current().node.postUpdate();
        }
    }

    /**
     * Effects are driven only from here, so an effect listed on an inactive node or under an
     * inactive ancestor does not advance.
     */
    public void updateEffects() {
        if (!active) {
            return;
        }
        for (effects.reset(); effects.hasNext(); effects.advance()) {
            effects.current().update();
        }
        for (children.reset(); children.hasNext(); children.advance()) {
            children.current().node.updateEffects();
        }
    }

    /**
     * Rigidbodies step before the next child is visited, in tree order.
     */
    public void updateRigidbody() {
        if (!this.active) {
            return;
        }
        if (this.rigidbody != null) {
            this.rigidbody.step();
        }
        for (this.children.reset(); this.children.hasNext(); this.children.advance()) {
            ScreenHolder node = this.children.current();
            node.node.updateRigidbody();
        }
    }

    /**
     * Prefers the first listed image; with no images the first label is used, so setLabel must
     * have created the label list by then.
     */
    public Widget currentImage() {
        if (this.images != null && this.images.size() > 0) {
            return firstImage();
        } else {
            return firstText();
        }
    }

    /**
     * Created once on first request and cached, so later calls return the same body.
     */
    public Rigidbody getRigidbody() {
        if (rigidbody != null) {
            return rigidbody;
        }
        return rigidbody = new Rigidbody(handle);
    }

    public Image firstImage() {
        return images.first();
    }

    /**
     * Cuts the link both ways for a destroyed node, then still visits every child, destroyed or
     * not.
     */
    public void releaseHandles() {
        if (destroyed) {
            handle.node = null;
            handle = null;
        }
        for (children.reset(); children.hasNext(); children.advance()) {
            children.current().node.releaseHandles();
        }
    }

    public Label firstText() {
        return texts.first();
    }

    /**
     * Counts only children linked by addChild, not actors added through the parent-taking
     * constructor.
     */
    public int childCount() {
        return this.children.items.size();
    }

    /**
     * Returns -1 for a root and also when the parent's children cursor does not list this node.
     */
    public int indexInParent() {
        if (this.parent == null) {
            return -1;
        } else {
            return this.parent.node.indexOfChild(this);
        }
    }

    /**
     * Drops effects without cancelling them, unlike destroyEffects, and recurses through each
     * child holder.
     */
    public void clearEffects() {
        effects.items.clear();
        for (int i = 0; i < children.items.size(); i++) {
            children.items.get(i).clearEffects();
        }
    }

    /**
     * Runs each component's startScheduler; addComponent does not start components, so this pass
     * must come before started-only updates do anything.
     */
    public void start() {
        if (!this.active) {
            return;
        }
        for (this.components.reset(); this.components.hasNext(); this.components.advance()) {
            this.components.current().startScheduler.execute();
        }
        for (this.children.reset(); this.children.hasNext(); this.children.advance()) {
            ScreenHolder node = this.children.current();
            node.node.start();
        }
    }

    /**
     * Starts every effect again, with no active check, down the whole subtree.
     */
    public void restartEffects() {
        for (effects.reset(); effects.hasNext(); effects.advance()) {
            effects.current().start();
        }
        for (children.reset(); children.hasNext(); children.advance()) {
            children.current().node.restartEffects();
        }
    }

    /**
     * This node counts itself even when hidden, while hidden children drop out with their
     * subtrees: a root with one visible leaf and one hidden child holding three nodes counts 2.
     */
    public int countVisible() {
        int s = 1;
        for (int i = 0; i < this.children.items.size(); i++) {
            if (!children.items.get(i).isVisible()) {
                continue;
            }
            s += this.children.items.get(i).getValue().countVisible();
        }
        return s;
    }

    /**
     * Every node counts, hidden or not, so a leaf gives 1 and a root with two leaf children gives
     * 3.
     */
    public final int countAll() {
        int s = 1;
        for (int i = 0; i < children.items.size(); i++) {
            s += children.items.get(i).getValue().countAll();
        }
        return s;
    }

    /**
     * Children are destroyed first, then effects are cancelled and components are disposed, and
     * only then is the node detached from its parent and flagged destroyed. The handle stays set
     * until releaseHandles runs.
     */
    public void destroy() {
        // Actor.remove takes the node out of scene2d's parent group at once, before any teardown
        // below.
        remove();
        destroyChildren();
        destroyEffects();
        destroyComponents();
        if (parent != null) {
            // Needs the handle still set, since the parent's cursor holds handles; this is why
            // releaseHandles runs later.
            parent.node.removeChild(handle);
        }
        this.destroyed = true;
        // An empty final hook, so subclasses cannot extend it.
        onDestroyed();
    }

    /**
     * Each child goes through its own full destroy, which also removes it from this node's cursor.
     */
    public void destroyChildren() {
        for (children.reset(); children.hasNext(); children.advance()) {
            children.current().destroy();
        }
    }

    /**
     * Cancels effects but leaves them listed; clearEffects empties the lists.
     */
    public void destroyEffects() {
        for (effects.reset(); effects.hasNext(); effects.advance()) {
            effects.current().cancel();
        }
    }

    /**
     * updateIfStarted leaves out components that have not been through the start pass.
     */
    public void update() {
        if (!active) {
            return;
        }
        for (components.reset(); components.hasNext(); components.advance()) {
            components.current().updateIfStarted();
        }
        for (children.reset(); children.hasNext(); children.advance()) {
            children.current().node.update();
        }
    }

    /**
     * Linear search comparing node identity through each child's holder; -1 when absent.
     */
    public int indexOfChild(SceneNode node) {
        for (int i = 0; i < childCount(); i++) {
            if (childAt(i).node == node) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the live customSize or the shared default, so writing to the result changes one of
     * them.
     */
    public Vector2 getCustomSizeOrDefault() {
        return customSize != null ? customSize : defaultSize();
    }

    /**
     * DEFAULT_SIZE follows the world size, which GameCore.updateViewport sets after this class
     * may have loaded.
     */
    private static Vector2 defaultSize() {
        return DEFAULT_SIZE.set(GameSettings.worldWidth, GameSettings.worldHeight);
    }

    public boolean removeEffect(Animation effect) {
        return effects.remove(effect);
    }

    /**
     * A new vector each call: the custom scale (or 1,1) multiplied axis by axis by the scene2d
     * scale; customScale (2,1) with scale (0.5,3) gives (1,3).
     */
    public Vector2 getScaledSize() {
        if (customScale != null) {
            return (new Vector2(customScale).scl(getScaleVector()));
        } else {
            return (new Vector2(UNIT_SCALE).scl(getScaleVector()));
        }
    }

    /**
     * Shared by both constructors; visible starts true from its field initializer and blendMode
     * starts null.
     */
    private void init(String name) {
        this.name = name;
        children = new Cursor<>();
        effects = new Cursor<>();
        components = new Cursor<>();
        active = true;
    }

    /**
     * Reads the actor color's alpha, which setAlpha writes and drawWithComponents multiplies into
     * component alpha.
     */
    public float getAlpha() {
        return getColor().a;
    }

    /**
     * The holder is built with this handle as parent, then addChild links it into both scene2d and
     * the children cursor.
     */
    public ScreenHolder createChild(String name) {
        ScreenHolder childNode = new ScreenHolder(name, handle);
        addChild(childNode);
        return childNode;
    }

    /**
     * Needs at least one child linked by addChild.
     */
    public ScreenHolder firstChild() {
        return this.children.items.get(0);
    }

    /**
     * end then begin flushes pending draws so they are not cut by the scissor; the clip rectangle
     * is centred on the node position, e.g. x 100 and width 40 clip 80 to 120. When clipBegin
     * returns false the node still draws, just without a scissor.
     */
    public final void drawClipped(Batch batch, float parentAlpha) {
        if (clipWidth >= 1.0F && clipHeight >= 1.0F) {
            batch.end();
            batch.begin();
            boolean clipped = clipBegin(-clipWidth / 2.0F + getPosX(), -clipHeight / 2.0F + getPosY(), clipWidth, clipHeight);
            drawBlended(batch, parentAlpha);
            // The closing batch calls run only when clipBegin returned true. Otherwise the batch
            // stays as begin() left it.
            if (clipped) {
                batch.end();
                clipEnd();
                batch.begin();
            }
        }
    }

    /**
     * Joins names from the root down with slashes, e.g. root, menu and play give root/menu/play.
     */
    public String getPathName() {
        return (parent != null ? parent.node.getPathName() + "/" : "") + name;
    }

    /**
     * fullAlpha swaps the incoming alpha for 1 before components and super.draw see it.
     */
    public final void drawNode(Batch batch, float parentAlpha) {
        if (fullAlpha) {
            drawWithComponents(batch, 1.0F);
        } else {
            drawWithComponents(batch, parentAlpha);
        }
    }

    /**
     * Needs at least one child; the index is size minus one.
     */
    public ScreenHolder lastChild() {
        return children.items.get(children.items.size() - 1);
    }

    public void setScale(float scaleX, float scaleY) {
        setScaleX(scaleX);
        setScaleY(scaleY);
    }

    /**
     * A fresh vector each time, so changing it does not move the node.
     */
    public Vector2 getPosition() {
        return new Vector2(this.getPosX(), this.getPosY());
    }

    /**
     * Turns clipping on together with the size.
     */
    public void setClipSize(float width, float height) {
        this.clipping = true;
        this.clipWidth = width;
        this.clipHeight = height;
    }

    public float getRotation() {
        return super.getRotation();
    }

    /**
     * X and Y are set one after the other with the same parent-relative mapping.
     */
    public void setRelativePosition(float fractionX, float fractionY) {
        setRelativeX(fractionX);
        setRelativeY(fractionY);
    }

    public Vector2 getScaleVector() {
        return new Vector2(getScaleX(), getScaleY());
    }

    public void setPosition(float x, float y) {
        super.setPosition(x, y);
    }

    public float getScaleX() {
        return super.getScaleX();
    }

    /**
     * right and top are distances in from the parent's right and top edges, see setRight and
     * setTop.
     */
    public void setRightTop(float right, float top) {
        setRight(right);
        setTop(top);
    }

    public float getScaleY() {
        return super.getScaleY();
    }

    /**
     * Adds the offsets to the current position in one setPosition call.
     */
    public void translate(float x, float y) {
        setPosition(getPosX() + x, getPosY() + y);
    }

    public float getClipHeight() {
        return clipHeight;
    }

    /**
     * Like parentY but on this node's own size (custom or world), with getScaledSize().y added.
     */
    public float localY(float fraction) {
        return getCustomSizeOrDefault().y * MathUtils.lerp(-0.5F, 0.5F, fraction) + getScaledSize().y;
    }

    public float getClipWidth() {
        return clipWidth;
    }

    /**
     * y is measured down from the node's top edge and turned into a bottom-based fraction first.
     */
    public float localYFromTop(float y) {
        return localY(invertedLocalY(y));
    }

    /**
     * Needs a parent; a parent without a custom size yields the world size.
     */
    public final Vector2 getParentSize() {
        return (parent.getValue().customSize == null) ? defaultSize() : parent.getValue().customSize;
    }

    /**
     * A node 200 high with y 50 gives (200 - 50) / 200 = 0.75.
     */
    public float invertedLocalY(float y) {
        return (getCustomSizeOrDefault().y - y) / getCustomSizeOrDefault().y;
    }

    /**
     * Reads the parent's custom scale, or the shared unit scale, and returns the live vector.
     */
    public final Vector2 getScaleOrDefault() {
        return (parent.getValue().customScale == null) ? UNIT_SCALE : parent.getValue().customScale;
    }

    /**
     * 180 over a parent 720 high gives 0.25; a zero parent height gives an infinite or NaN
     * fraction from float division.
     */
    public float percentOfParentHeight(float height) {
        return height / getParentSize().y;
    }

    /**
     * Delegates to the node behind GameSettings.layoutManager, handing it this node and the camera
     * from Utils.
     */
    public Vector2 getProjectedPosition() {
        return GameSettings.layoutManager.getValue().project(Utils.getCamera(), this);
    }

    /**
     * Where target's origin shows on the screen through camera (this node is the root the stage
     * draws).
     */
    public Vector2 project(Camera camera, SceneNode target) {
        // Turns the target's local origin (0,0) into stage coordinates.
        Vector2 stage = target.localToStageCoordinates(new Vector2());
        // Camera.project maps the stage point to screen pixels with the origin bottom-left; z is 0
        // and then dropped.
        Vector3 screen = camera.project(new Vector3(stage.x, stage.y, 0.0F));
        return new Vector2(screen.x, screen.y);
    }

    public float percentOfParentWidth(float width) {
        return width / getParentSize().x;
    }

    public float getPosX() {
        return getX();
    }

    /**
     * right is a distance in from the parent's right edge: width 1280 and right 320 give (1280 -
     * 320) / 1280 = 0.75.
     */
    public float invertedParentX(float x) {
        return (getParentSize().x - x) / getParentSize().x;
    }

    public float getPosY() {
        return getY();
    }

    public float invertedParentY(float y) {
        return (getParentSize().y - y) / getParentSize().y;
    }

    /**
     * True only when this node and every ancestor are active; a root's answer is just its own
     * flag.
     */
    public boolean isInWorld() {
        if (!active) {
            return false;
        }
        return parent == null || parent.node.isInWorld();
    }

    /**
     * bottom is a distance up from the parent's bottom: 180 in a parent 720 high gives the
     * fraction 0.25.
     */
    public void setBottom(float bottom) {
        setRelativeY(percentOfParentHeight(bottom));
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Also resets the tint's RGB to white, dropping any color set before.
     */
    public void setAlpha(float alpha) {
        setColor(1.0F, 1.0F, 1.0F, alpha);
    }

    /**
     * Both flags count: the game's visible flag and the scene2d one that setDrawEnabled (and so
     * setActive) writes, so scene2d neither draws nor hits a node hidden either way.
     */
    public boolean isVisible() {
        return visible && super.isVisible();
    }

    /**
     * left is a distance in from the parent's left edge: 320 in a parent 1280 wide gives the
     * fraction 0.25.
     */
    public void setLeft(float left) {
        setRelativeX(percentOfParentWidth(left));
    }

    /**
     * Checks only the game flag, on this node and up through every ancestor, never scene2d's flag.
     */
    public boolean isParentVisible() {
        if (!visible) {
            return false;
        }
        return parent == null || parent.node.isParentVisible();
    }

    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    /**
     * Reports only scene2d's visibility, which setActive and setDrawEnabled write.
     */
    public boolean hasTouch() {
        return super.isVisible();
    }

    public void setScaleX(float scale) {
        super.setScaleX(scale);
    }

    private String describeButton() {
        return button != null ? " [Button]" : "";
    }

    public void setScaleY(float scale) {
        super.setScaleY(scale);
    }

    private String describeCollider() {
        return collider != null ? " " + Strings.HIGHLIGHT.apply("[Collider2D]") : "";
    }

    /**
     * See invertedParentX for how the distance turns into a fraction.
     */
    public void setRight(float right) {
        setRelativeX(invertedParentX(right));
    }

    /**
     * One bracket per component in list order, e.g. " [TextComponent]".
     */
    private String describeComponents() {
        String description = "";
        for (int i = 0; i < components.items.size(); i++) {
            description += " [" + components.items.get(i).getClass().getSimpleName() + "]";
        }
        return description;
    }

    /**
     * Returns the first match in add order; subclasses match too; null when none matches.
     */
    public <TComponent extends SceneComponent> TComponent findComponent(Class<TComponent> logicClass) {
        for (int i = 0; i < components.items.size(); i++) {
            SceneComponent logic = components.items.get(i);
            if (logicClass.isInstance(logic)) {
                return (TComponent) logic;
            }
        }
        return null;
    }

    private String describeEffects(String padding) {
        String description = "";
        for (int i = 0; i < effects.items.size(); i++) {
            String val = padding;
            // Running effects on a node that is in the world get the active marker instead of
            // padding.
            if (effects.items.get(i).isRunning() && isInWorld()) {
                val = Strings.ACTIVE.toString();
            }
            if (effects.items.get(i).action != null) {
                // "!" marks an effect that is not ready, e.g. " [!C: FadeAction]"; "C" alone means
                // there is no action.
                description += val + " [" + (effects.items.get(i).ready ? "" : "!") + "C: " + effects.items.get(i).action.getClass().getSimpleName() + "]";
            } else {
                description += val + " [" + (effects.items.get(i).ready ? "" : "!") + "C]";
            }
        }
        return description;
    }

    private String describeTexts(String padding) {
        String description = "";
        if (texts != null) {
            for (int i = 0; i < texts.size(); i++) {
                Label text = texts.get(i);
                // Each label shows its index and text, with the active marker only when it is
                // enabled and the node is in the world.
                description += " [Text " + (text.isEnabled() && isInWorld() ? Strings.ACTIVE.toString() : padding) + i + ": " + text.getLabelText() + padding + "]";
            }
        }
        return description;
    }

    public float parentX(float fraction) {
        // Maps the fraction over -0.5..0.5 of the parent's width via MathUtils.lerp, then adds the
        // parent's custom scale x or 1.
        return getParentSize().x * MathUtils.lerp(-0.5F, 0.5F, fraction) + getScaleOrDefault().x;
    }

    public float localX(float fraction) {
        // Uses this node's own width and adds getScaledSize().x instead of the parent's scale.
        return getCustomSizeOrDefault().x * MathUtils.lerp(-0.5F, 0.5F, fraction) + getScaledSize().x;
    }

    public float parentY(float fraction) {
        return getParentSize().y * MathUtils.lerp(-0.5F, 0.5F, fraction) + getScaleOrDefault().y;
    }

    /**
     * Starts from the alpha at call time; the ease comes from animateAlpha.
     */
    public Animation fadeTo(float alpha, float duration) {
        return animateAlpha(getAlpha(), alpha, duration);
    }

    public Animation animateMoveY(float offset, float duration) {
        return animateMoveBy(new Vector2(0.0F, offset), duration);
    }

    /**
     * Only lists the effect; updateEffects advances it and destroyEffects cancels it.
     */
    public void addEffect(Animation effect) {
        effects.add(effect);
    }

    public ScreenHolder childAt(int index) {
        return children.items.get(index);
    }

    private void printTree(String indent) {
        // The header count is countVisible; describeName prints a count only when it is above 1.
        System.out.println((isInWorld() ? Strings.ACTIVE : Strings.INACTIVE) + describe(countVisible()) + Strings.RESET);
        int size = children.items.size();
        PrintList<ScreenHolder> shown = new PrintList<>();
        for (int i = 0; i < size; i++) {
            // Only active children are printed, so the last shown child gets the closing branch
            // even when inactive siblings follow it.
            if (children.items.get(i).isActive()) {
                shown.add(children.items.get(i));
            }
        }
        for (int i = 0; i < shown.size(); i++) {
            boolean last = i == shown.size() - 1;
            shown.get(i).node.printTreeBranch(indent, last);
        }
    }

    private void printFullTree(String indent) {
        // Prints every child, active or not, with countAll in the header.
        System.out.println((isInWorld() ? Strings.ACTIVE : Strings.INACTIVE) + describe(countAll()) + Strings.RESET);
        int size = children.items.size();
        for (int i = 0; i < size; i++) {
            boolean last = i == size - 1;
            children.items.get(i).node.printFullTreeBranch(indent, last);
        }
    }

    /**
     * The component is listed and given its node before onCreate runs, and onReset follows onCreate.
     * onStart is not called here; it comes from a later start pass.
     */
    public <TComponent extends SceneComponent> TComponent addComponent(Class<TComponent> logicClass) {
        SceneComponent logic = Utils.instantiate(logicClass);
        // Listed and given its node before onCreate, so onCreate can already reach the node and
        // find the component.
        components.add(logic);
        logic.node = this;
        logic.onCreate();
        logic.onReset();
        return (TComponent) logic;
    }

    /**
     * The batch's blend functions are saved and restored around the draw so later siblings keep
     * the earlier blending.
     */
    public final void drawBlended(Batch batch, float parentAlpha) {
        if (blendMode != null) {
            int source = batch.getBlendSrcFunc();
            int destination = batch.getBlendDstFunc();
            batch.setBlendFunction(blendMode.source, blendMode.destination);
            drawNode(batch, parentAlpha);
            batch.setBlendFunction(source, destination);
        } else {
            drawNode(batch, parentAlpha);
        }
    }

    /**
     * Writes scene2d's visibility only, leaving the game's visible flag alone.
     */
    public void setDrawEnabled(boolean enabled) {
        super.setVisible(enabled);
    }

    private String describeImages(String padding) {
        String description = "";
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                Image image = images.get(i);
                description += " [Image " + (image.isEnabled() && isInWorld() ? Strings.ACTIVE.toString() : padding) + i + ": " + image.getImageName() + padding + "]";
            }
        }
        return description;
    }

    /**
     * Clears the parent link and the cursor entry, but leaves scene2d's group untouched; destroy
     * calls remove and addChild calls addActor for that.
     */
    public ScreenHolder removeChild(ScreenHolder child) {
        child.node.parent = null;
        children.remove(child);
        return child;
    }

    public void setCustomScale(float x, float y) {
        Vector2 scale = customScale;
        if (scale == null) {
            // On a node with no custom scale, a zero component means nothing is stored, e.g. (0,2)
            // is ignored; once a vector exists, any values, zeros too, are written into it.
            if (x != 0.0F && y != 0.0F) {
                customScale = new Vector2(x, y);
            }
        } else {
            scale.x = x;
            scale.y = y;
        }
    }

    /**
     * Components draw twice around the base draw: first with false, then with true after super.draw.
     * Components get the node's alpha times parentAlpha (0.5 × 0.8 = 0.4), while super.draw gets
     * parentAlpha unchanged.
     */
    public final void drawWithComponents(Batch batch, float parentAlpha) {
        for (int i = 0; i < components.items.size(); i++) {
            components.items.get(i).renderInPass(batch, getAlpha() * parentAlpha, false);
        }
        super.draw(batch, parentAlpha);
        for (int i = 0; i < components.items.size(); i++) {
            components.items.get(i).renderInPass(batch, getAlpha() * parentAlpha, true);
        }
    }

    public Vector2 toNodeCoordinates(SceneNode target) {
        // The position is in the parent's space, so the conversion starts from the parent's node;
        // a root cannot use it.
        return parent.getValue().toNodeCoordinates(getPosition(), target);
    }

    public void translate(Vector2 offset) {
        setPosition(getPosX() + offset.x, getPosY() + offset.y);
    }

    public boolean removeComponent(SceneComponent logic) {
        return components.remove(logic);
    }

    private void printFullTreeBranch(String indent, boolean last) {
        System.out.print(Strings.RESET + indent);
        String childIndent;
        if (last) {
            // Both branches print the same connector; only the indent for deeper rows differs.
            System.out.print("  +--");
            childIndent = indent + "     ";
        } else {
            System.out.print("  +--");
            // A non-last child keeps a vertical mark in the indent so its later siblings stay
            // joined.
            childIndent = indent + "  +  ";
        }
        printFullTree(childIndent);
    }

    public void setVisible(boolean visible) {
        // Only the game flag changes, so scene2d still draws and hit-tests the node; isVisible
        // combines both flags.
        this.visible = visible;
    }

    private String describeName(int count) {
        if (count > 1) {
            // Counts above 1 are zero-padded to three places by MathUtils.zeroPad; leaves print
            // the bare name.
            return "[" + MathUtils.zeroPad(count, 3) + "] " + name;
        }
        return name;
    }

    /**
     * Moves child under this node: it leaves a former parent, and scene2d draws it here.
     */
    public void addChild(ScreenHolder child) {
        // Only a different former parent is asked to drop the child from its cursor.
        if (child.node.parent != null && child.node.parent != handle) {
            child.node.parent.node.removeChild(child);
        }
        child.node.parent = handle;
        // scene2d's addActor takes the actor out of any earlier group itself.
        addActor(child.node);
        children.add(child);
    }

    public void setCustomSize(float width, float height) {
        // An existing vector is updated in place, so anyone holding the result of
        // getCustomSizeOrDefault sees the new size.
        Vector2 size = customSize;
        if (size == null) {
            customSize = new Vector2(width, height);
        } else {
            size.x = width;
            size.y = height;
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // A clipped node with either clip size below 1 draws nothing here.
        if (clipping) {
            drawClipped(batch, parentAlpha);
        } else {
            drawBlended(batch, parentAlpha);
        }
        // The collider's debug draw comes after the node and is never clipped or blended.
        if (collider != null) {
            collider.drawDebug(batch);
        }
    }

    public void setLeftBottom(float left, float bottom) {
        setLeft(left);
        setBottom(bottom);
    }

    /**
     * Writes both the game flag and scene2d's visibility, so an inactive node skips the passes and
     * scene2d's drawing and hits.
     */
    public void setActive(boolean active) {
        this.active = active;
        setDrawEnabled(this.active);
    }

    public TextComponent createTextComponentChild(String name) {
        // The component gets the child's name as its text; unlike addTextComponent, prepare is not
        // called.
        TextComponent text = createChild(name).node.addComponent(TextComponent.class);
        text.setText(name);
        text.refresh();
        return text;
    }

    /**
     * The rotation runs from from to to, with no ease added here.
     */
    public Animation animateRotation(float from, float to, float duration) {
        Animation animation = new Animation<>();
        RotateAction action = new RotateAction();
        action.setup(handle, from, to);
        animation.setup(handle, action, duration, false);
        return animation;
    }

    public void setRightBottom(float right, float bottom) {
        setRight(right);
        setBottom(bottom);
    }

    public Animation animateSize(float from, float to, float duration) {
        Animation animation = new Animation<>();
        SizeAction action = new SizeAction();
        action.setup(handle, from, to);
        animation.setup(handle, action, duration, false);
        return animation;
    }

    private String describe(int count) {
        String padding = Strings.DEFAULT.toString();
        // Sections appear in a fixed order: name, components, button, labels, images, rigidbody,
        // collider, path, effects.
        return describeName(count) + Strings.SECONDARY + describeComponents() + Strings.DEFAULT + describeButton() + describeTexts(padding) + describeImages(padding) + describeRigidbody() + describeCollider() + describePath() + describeEffects(padding);
    }

    public TextComponent addTextComponent(String text) {
        // prepare runs before refresh, after the text is set.
        TextComponent component = addComponent(TextComponent.class);
        component.setText(text);
        component.prepare();
        component.refresh();
        return component;
    }

    public Button getButton(Task onClick, String label) {
        // When button is null a new Button is made on every call; the field is not assigned here.
        return button == null ? new Button(handle, onClick, label) : button;
    }

    public Animation animateMoveBy(Vector2 offset, float duration) {
        Animation animation = new Animation<>();
        MoveByAction action = new MoveByAction();
        action.setup(handle, offset);
        animation.setup(handle, action, duration, false);
        return animation;
    }

    public Animation animateScale(float from, float to, float duration) {
        Animation animation = new Animation<>();
        ScaleAction action = new ScaleAction();
        action.setup(handle, from, to);
        animation.setup(handle, action, duration, false);
        return animation;
    }

    public Label addText(String text, BitmapFont font) {
        return new Label(handle, text, font);
    }

    public Label addText(String text, Listener style) {
        return new Label(handle, text, style);
    }

    /**
     * The Image gets this node's handle; whether it lands in images depends on the Image code.
     */
    public Image addImage(String imageName) {
        return new Image(handle, imageName);
    }

    public Image addImage(TextureRegion region) {
        return new Image(handle, region);
    }

    /**
     * Lists an image made for this node, so currentImage and the debug dump see it.
     */
    public void addImage(Image image) {
        // The list is created on first use, so currentImage and removeImage see an empty or filled
        // list after that.
        if (images == null) {
            images = new PrintList<>();
        }
        images.add(image);
    }

    public void removeImage(Image image) {
        // No-op when no image was ever listed.
        if (images != null) {
            images.remove(image);
        }
    }

    /**
     * The node's one label; null clears it.
     */
    public void setLabel(Label label) {
        if (texts == null) {
            texts = new PrintList<>();
        }
        // Clearing before the add keeps at most one label.
        texts.clear();
        if (label != null) {
            texts.add(label);
        }
    }

    public Vector2 toNodeCoordinates(NodeRef target) {
        return toNodeCoordinates(target.getValue());
    }

    public Vector2 toNodeCoordinates(Vector2 position, NodeRef target) {
        return toNodeCoordinates(position, target.getValue());
    }

    public Vector2 toNodeCoordinates(Vector2 position, SceneNode target) {
        // Copies the input so the caller's vector is left unchanged; the position is read in this
        // node's coordinates.
        Vector2 result = new Vector2(position);
        localToActorCoordinates(target, result);
        return result;
    }

    public void setPosition(Vector2 position) {
        setPosition(position.x, position.y);
    }

    public Image createImageButtonChild(String name) {
        // The name is also the button label, and the button has no click task and no style.
        Button imageButton = createButtonChild(name, name, null, null);
        imageButton.prepareImage();
        return imageButton.getImage();
    }

    private void printTreeBranch(String indent, boolean last) {
        System.out.print(Strings.RESET + indent);
        String childIndent;
        if (last) {
            System.out.print("  +--");
            childIndent = indent + "     ";
        } else {
            System.out.print("  +--");
            childIndent = indent + "  +  ";
        }
        printTree(childIndent);
    }

    public Button addButton(String label, Task onClick, ButtonStyle style) {
        return Button.create(handle, label, onClick, style);
    }

    public Button createButtonChild(String name, String label, Task onClick, ButtonStyle style) {
        // The child's holder builds the button through its own addButton.
        return createChild(name).addButton(label, onClick, style);
    }

    public Button createButtonChild(String name, String label, BitmapFont font, Task onClick, ButtonStyle style) {
        return Button.create(createChild(name), label, font, onClick, style);
    }

    public Button createButtonChild(String name, String label, Listener textStyle, Task onClick, ButtonStyle style) {
        return Button.create(createChild(name), label, textStyle, onClick, style);
    }

    public Image createImageChild(String name, String imageName) {
        return createChild(name).node.addImage(imageName);
    }

    public Image createImageChild(String name, TextureRegion region) {
        return createChild(name).node.addImage(region);
    }

    public Image createImageChild(FileHandle file) {
        // FileHandle.name keeps the extension, so a file hero.png makes a child called hero.png.
        return createImageChild(file.name(), GameCore.loadRegion(file));
    }

    public Label createTextChild(String name, String text, BitmapFont font) {
        return createChild(name).node.addText(text, font);
    }

    public Label createTextChild(String name, String text, Listener style) {
        return createChild(name).node.addText(text, style);
    }

    public <TComponent extends SceneComponent> TComponent createChildWithComponent(String name, Class<TComponent> logicClass) {
        return createChild(name).node.addComponent(logicClass);
    }

    public Animation createDelayedCall(Task callback, float duration) {
        Animation animation = new Animation<>();
        animation.setup(handle, null, duration, false);
        // The callback is attached to an animation with no action, so it only fires on completion.
        animation.onComplete(callback);
        return animation;
    }

    public Animation animateProgress(ProgressCallback callback, float duration) {
        Animation animation = new Animation<>();
        ProgressAction action = new ProgressAction();
        action.setup(handle, callback);
        animation.setup(handle, action, duration, false);
        // The progress callback gets eased IN_OUT timing.
        return animation.ease(Easing.IN_OUT);
    }

    public Animation animateMove(Vector2 from, Vector2 to, float duration) {
        Animation animation = new Animation<>();
        MoveAction action = new MoveAction();
        action.setup(handle, from, to);
        animation.setup(handle, action, duration, false);
        return animation;
    }

    public Animation animateMoveTo(Vector2 target, float duration) {
        // The start is the position at call time, not when the animation begins.
        return animateMove(getPosition(), target, duration);
    }

    public Animation animateAlpha(float from, float to, float duration) {
        Animation animation = new Animation<>();
        FadeAction action = new FadeAction();
        action.setup(handle, from, to);
        animation.setup(handle, action, duration, false);
        return animation.ease(Easing.IN_OUT);
    }

    public Animation animatePath(Vector2 from, Vector2 to, float curve, float duration) {
        Animation animation = new Animation<>();
        SplineTween action = new SplineTween();
        // curve is passed to SplineTween as it stands, next to both end points.
        action.configure(handle, from, to, curve);
        animation.setup(handle, action, duration, false);
        return animation;
    }

    // Each step scales from one value to the next, the last one back to the first
    public AnimationSequence animateScaleLoop(float... values) {
        ArrayList<TweenAction> actions = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            ScaleAction action = new ScaleAction();
            // Values 1, 1.2 and 0.9 give steps 1 to 1.2, 1.2 to 0.9 and 0.9 to 1; a single value
            // scales to itself; no values give an empty list.
            action.setup(handle, values[i], i != values.length - 1 ? values[i + 1] : values[0]);
            actions.add(action);
        }
        AnimationSequence sequence = new AnimationSequence<>();
        sequence.setup(handle, actions, 0.5F);
        return sequence;
    }

    /**
     * Called last by destroy after the destroyed flag is set.
     */
    public final void onDestroyed() {
    }

    /**
     * A pair of GL blend factors that drawBlended passes to Batch.setBlendFunction as source and
     * destination.
     */
    public static class BlendMode {
        public int source;
        public int destination;
    }
}
