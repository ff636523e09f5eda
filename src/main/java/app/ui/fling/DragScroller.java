/*
 * Each frame onPostUpdate reads the pointer in the parent's centred coordinates. A touch-down
 * inside the clip area marks pressed, and movement past 10 units on the scrolled axis starts a
 * drag that translates the node by each frame's pointer change. Release turns the last change into
 * Rigidbody velocity and starts flingAnimation. After input, clampToBounds pulls the node a tenth
 * of the way back toward the limits derived from the bounds whenever it is past them, and
 * updateSelection shows or activates the children inside the offset band. attach must run first,
 * since it sets orientation and builds flingAnimation.
 */
package app.ui.fling;

import app.game.MathUtils;
import app.tween.core.Animation;
import app.ui.control.Attachable;
import app.scene.SceneComponent;
import app.util.Clock;
import app.util.Time;
import app.util.Toggleable;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import engine.event.handler.Task;
import engine.scene.SceneNode;
import game.ScreenHolder;

/**
 * One-axis touch scroller: taps pass through, drags scroll, releases fling, and positions past the
 * bounds ease back. It scrolls its own node inside the parent node (the viewport); the bounds are
 * two child nodes (the first and last rows), and the fling is the node's Rigidbody velocity.
 */
public class DragScroller extends SceneComponent<DragScroller> implements Toggleable {

    public enum Orientation { vertical, horizontal }

    /**
     * Offset range in unscaled units: clampToBounds subtracts these from the bound positions to
     * get its limits, updateSelection scales them by viewExtent for its band, and itemOffset
     * subtracts their midpoint.
     */
    public float minOffset, maxOffset;
    /**
     * Widens the updateSelection band on each side; clampToBounds does not use it.
     */
    public float margin;
    /**
     * Pointer coordinate on the scrolled axis at press, then at drag start, then at each previous
     * drag frame, so dragBy moves the node by per-frame changes rather than by the total.
     */
    public float dragStart;
    /**
     * Pointer change of the latest drag frame, read once by endDrag to set the fling speed.
     */
    public float lastDelta;

    public Orientation orientation;
    /**
     * Only offset.y is used, added in the vertical itemOffset.
     */
    public Vector2 offset = Vector2.Zero;

    /**
     * A bound counts only while it is non-null and active; with neither bound counting,
     * clampToBounds does nothing.
     */
    public ScreenHolder startBound;
    public ScreenHolder endBound;

    /**
     * dragging is set only after a press has passed the threshold; both flags clear on release or
     * disable.
     */
    public boolean dragging;
    public boolean pressed;

    /**
     * Gates only the touch handling; clamping and selection still run every frame while this is
     * false.
     */
    public boolean enabled;

    /**
     * Children in the band are shown and the rest hidden; if both selection flags are set, this
     * one wins and active state is left alone.
     */
    public boolean selectInside;

    /**
     * Same band test, but toggles each child's active state instead of its visibility.
     */
    public boolean selectOutside;

    /**
     * Built in attach; endDrag starts it and beginDrag stops it.
     */
    public Animation flingAnimation;

    /**
     * The task flingAnimation is built with; it turns touch back on for the node.
     */
    public Task stopCallback = new FlingStopCallback(this);

    public DragScroller setStartBound(ScreenHolder bound) {
        this.startBound = bound;
        return this;
    }

    public DragScroller setEndBound(ScreenHolder bound) {
        this.endBound = bound;
        return this;
    }

    public DragScroller setBounds(ScreenHolder start, ScreenHolder end) {
        this.startBound = start;
        this.endBound = end;
        return this;
    }

    public DragScroller attachHorizontal(Attachable target,
                                         float minOffset,
                                         float maxOffset,
                                         float margin) {

        attach(target, minOffset, maxOffset, margin, Orientation.horizontal);
        return this;
    }

    public DragScroller attachVertical(Attachable target,
                                       float minOffset,
                                       float maxOffset,
                                       float margin) {

        attach(target, minOffset, maxOffset, margin, Orientation.vertical);
        return this;
    }

    public DragScroller enable() {
        enabled = true;
        return this;
    }

    /**
     * Clears press and drag state without calling endDrag, so a drag ended this way sets no fling
     * velocity.
     */
    public DragScroller disable() {
        dragging = false;
        pressed = false;
        enabled = false;
        return this;
    }

    public DragScroller enableOutsideSelect() {
        selectOutside = true;
        return this;
    }

    @Override
    public void onEnable() {
        enable();
    }

    @Override
    public void onDisable() {
        disable();
    }

    /**
     * Runs every frame once started (SceneNode's post-update pass).
     */
    @Override
    public void onPostUpdate() {
        if (enabled) {
            if (MathUtils.justTouched()) {
                // Viewport coordinates are centred on the parent, so inside the clip area means
                // both |x| < width/2 and |y| < height/2; a parent that doesn't clip accepts a
                // touch anywhere.
                Vector2 touch = getViewport().getTouchPosition();
                if (!(getViewport().isClipping()) || (getViewport().isClipping() && Math.abs(touch.x) < getViewport().getWidth() / 2f && Math.abs(touch.y) < getViewport().getHeight() / 2f)) {
                    // Only the first frame of a press records the start and zeroes velocity, which
                    // halts a running fling.
                    if (!pressed) {
                        pressed = true;
                        recordDragStart();
                        getRigidbody().setVelocity(Vector2.Zero);
                    }
                }
            }

            if (MathUtils.isTouched()) {
                if (pressed) {
                    // The threshold check and the first dragBy run in the same frame, and
                    // beginDrag re-bases dragStart, so that frame moves by 0. Example: press at
                    // 100, pointer at 112 gives |12| > 10, dragStart becomes 112, delta 0; the
                    // first 12 units are never applied.
                    if (!dragging) {
                        checkDragThreshold();
                    }

                    if (dragging) {
                        dragBy();
                    }
                }
            } else {
                // A tap that never passed the threshold just clears pressed; only a real drag gets
                // a fling.
                if (pressed) {
                    pressed = false;
                    if (dragging) {
                        dragging = false;
                        endDrag();
                    }
                }
            }
        }

        MathUtils.setDebugValue("isTouching", MathUtils.isTouched());

        // Runs after input, so a drag that went past a limit is already pulled back this frame.
        clampToBounds();

        if (selectInside || selectOutside) {
            updateSelection();
        }

    }

    public final void updateSelection() {
        // Each child's position is taken into viewport coordinates and its scrolled-axis value
        // compared with (minOffset - margin) * scale .. (maxOffset + margin) * scale; for example
        // -100, 100, margin 20 and scale 1 give -120..120.
        for (int i = 0; i < getChildCount(); i++) {
            Vector2 touch = toViewportCoordinates(getChild(i).getPosition(), getViewport());
            float check = (orientation == Orientation.vertical) ? touch.y : touch.x;
            if (check >= (minOffset - margin) * viewExtent() && check <= (maxOffset + margin) * viewExtent()) {              //  inside range
                if (selectInside) {
                    // State is written only when it differs.
                    if (!getChild(i).isVisible()) {
                        getChild(i).setVisible(true);
                    }
                } else if (selectOutside) {
                    if (!getChild(i).isActive()) {
                        getChild(i).setActive(true);
                    }
                }
            } else {                                                  //  outside range
                if (selectInside) {
                    if (getChild(i).isVisible()) {
                        getChild(i).setVisible(false);
                    }
                } else if (selectOutside) {
                    if (getChild(i).isActive()) {
                        getChild(i).setActive(false);
                    }
                }
            }
        }
    }

    public final void checkDragThreshold() {

        float check;
        switch (orientation) {
            case horizontal:
                check = touchX();
                break;
            default:
                check = touchY();
                break;
        }

        // Measured from the press position in viewport units on the scrolled axis; either
        // direction counts.
        if (Math.abs(check - dragStart) > 10f) {
            beginDrag();
        }
    }

    public final void clampToBounds() {
        // outlastMargin is 0, so the dragging branches also target the limit itself; they differ
        // from the released branches only in not damping velocity.
        float outlastMargin = 0f;
        float length = Math.abs(maxOffset - minOffset);

        if (hasStartBound()) {
            // Positions above this limit are past the start side. Example: bounds at 40 and 400
            // with maxOffset 100 give -140; at -120 the step is (-140 - (-120)) * 0.1 = -2, and
            // the axis velocity is scaled by 0.9.
            float minPos = -minScroll() - maxOffset;
            if (normalizedPosition() > minPos) {
                if (!dragging) {
                    float delta = (minPos - normalizedPosition()) * 0.1f;
                    moveBy(delta);
                    dampVelocity();
                } else {
                    if (normalizedPosition() > minPos + outlastMargin * length) {
                        float delta = ((minPos + outlastMargin * length) - normalizedPosition()) * 0.1f;
                        moveBy(delta);
                    }
                }
            }
        }

        if (hasEndBound()) {
            // Positions below this limit are past the end side. Example: bounds at 40 and 400 with
            // minOffset -100 give -400 + 100 = -300, and each frame closes a tenth of the
            // remaining gap.
            float maxPos = -maxScroll() - minOffset;
            if (normalizedPosition() < maxPos) {
                if (!dragging) {
                    float delta = (maxPos - normalizedPosition()) * 0.1f;
                    moveBy(delta);
                    dampVelocity();
                } else {
                    if (normalizedPosition() < maxPos - outlastMargin * length) {
                        float delta = ((maxPos - outlastMargin * length) - normalizedPosition()) * 0.1f;
                        moveBy(delta);
                    }
                }
            }
        }
    }

    /**
     * Compared with limits built from minOffset and maxOffset; a scale of 0 makes the result
     * infinite or NaN.
     */
    public final float normalizedPosition() {
        float position;
        switch (orientation) {
            case horizontal:
                position = getX();
                break;
            case vertical:
                position = getY();
                break;
            default:
                throw new RuntimeException("error");
        }

        float viewExtent = viewExtent();
        return position / viewExtent;
    }

    public final void moveBy(float delta) {
        switch (orientation) {
            case horizontal:
                translateX(delta);
                break;
            case vertical:
                translateY(delta);
                break;
        }
    }

    /**
     * Cuts only the scrolled axis by 10% per call; clampToBounds calls it every released frame
     * past a limit, so a fling into a bound decays geometrically.
     */
    public final void dampVelocity() {
        switch (orientation) {
            case horizontal:
                getRigidbody().velocity.x *= 0.9f;
                break;
            case vertical:
                getRigidbody().velocity.y *= 0.9f;
                break;
        }
    }

    public final float viewExtent() {
        switch (orientation) {
            case horizontal:
                // Positions divided by the scale are in the content's own (unscaled) units.
                return node.getScaleX();
            case vertical:
                return node.getScaleY();
            default:
                throw new RuntimeException("error");
        }
    }

    /**
     * Called only after hasStartBound; with an active end bound it takes the smaller of the two
     * bound positions, so it doesn't matter which bound lies first.
     */
    public final float minScroll() {
        if (hasEndBound()) {
            return (boundPosition(startBound) > boundPosition(endBound)) ? boundPosition(endBound) : boundPosition(startBound);
        } else {
            return boundPosition(startBound);
        }
    }

    /**
     * Mirror of minScroll: the larger bound position, or the end bound's alone.
     */
    public final float maxScroll() {
        if (hasStartBound()) {
            return (boundPosition(startBound) > boundPosition(endBound)) ? boundPosition(startBound) : boundPosition(endBound);
        } else {
            return boundPosition(endBound);
        }
    }

    public final float boundPosition(ScreenHolder bound) {
        switch (orientation) {
            case horizontal:
                return bound.getX();
            case vertical:
                return bound.getY();
            default:
                throw new RuntimeException("error");
        }
    }

    /**
     * Pointer in viewport coordinates, read fresh on each call.
     */
    public final float touchY() {
        return getViewport().getTouchPosition().y;
    }

    public final float touchX() {
        return getViewport().getTouchPosition().x;
    }

    public final void beginDrag() {
        dragging = true;
        switch (orientation) {
            case horizontal:
                dragStart = touchX();
                break;
            default:
                dragStart = touchY();
                break;
        }
        // Touchable.disabled keeps the node and its children from getting input during the drag;
        // only stopCallback turns it back on.
        setTouchable(false);
        // Halts a fling started by an earlier release.
        flingAnimation.stop();
    }

    public final void endDrag() {
        // The last frame's movement becomes the fling speed (the body moves in units a second).
        float speed = lastDelta / Math.max(Time.delta, 0.001f);
        // Only the scrolled axis is set; the other axis keeps its velocity.
        if (orientation == Orientation.vertical) {
            getRigidbody().velocity.y = speed;
        } else {
            getRigidbody().velocity.x = speed;
        }

        flingAnimation.start();
    }

    public final void recordDragStart() {
        switch (orientation) {
            case horizontal:
                dragStart = touchX();
                break;
            default:
                dragStart = touchY();
                break;
        }
    }

    public final void dragBy() {
        // Example: dragStart 200 and pointer at 215 move the node by 15, store 15 in lastDelta and
        // re-base dragStart to 215.
        if (orientation == Orientation.vertical) {
            float delta = touchY() - dragStart;
            lastDelta = delta;
            translateY(delta);
            dragStart = touchY();
        } else {
            float delta = touchX() - dragStart;
            lastDelta = delta;
            translateX(delta);
            dragStart = touchX();
        }
    }

    public boolean hasStartBound() {
        return startBound != null && startBound.isActive();
    }

    public boolean hasEndBound() {
        return endBound != null && endBound.isActive();
    }

    public final boolean hasBothBounds() {
        return (startBound != null && startBound.isActive()) && (endBound != null && endBound.isActive());
    }

    public final void attach(Attachable target,
                             float minOffset,
                             float maxOffset,
                             float margin,
                             Orientation orientation) {

        // With a null target nothing is added, but the other settings are still applied.
        if (target != null) {
            target.add(this);
        }

        this.minOffset = minOffset;
        this.maxOffset = maxOffset;

        this.margin = margin;

        this.orientation = orientation;

        // Must exist before the first drag, since beginDrag and endDrag call flingAnimation
        // without a check.
        Animation animation = animate(stopCallback, 0.1f);
        // Drags follow real time, so the shop (opened with game time stopped) scrolls and flings.
        animation.useOverrideTimeScale();
        // The Rigidbody, which carries the fling velocity, uses the same override time scale as
        // the animation.
        getRigidbody().timeScaleMode = Clock.TimeScaleMode.overrideTimeScale;
        animation.retain();
        // Left stopped until endDrag starts it.
        animation.setManualStart();
        animation.stop();
        flingAnimation = animation;
    }

    /**
     * Stops any fling, so the content starts from rest within its new bounds.
     */
    public DragScroller refresh() {
        getRigidbody().setVelocity(Vector2.Zero);
        return this;
    }

    /**
     * Acts only while both bounds are active, and it sets the position directly, leaving any fling
     * velocity in place for the next frames.
     */
    public DragScroller scrollToIndex(int i) {
        if (hasBothBounds()) {
            switch (orientation) {
                case vertical:
                    setY(itemOffset(i));
                    break;
                default:
                    setX(itemOffset(i));
                    break;
            }
        }
        return this;
    }

    public float itemOffset(int i) {
        switch (orientation) {
            case vertical:
                // Example: a child at y 300 with offsets -100 and 200 gives -300 - 50 = -350, plus
                // offset.y; the horizontal case has no offset term.
                return -getChild(i).getY() - (minOffset + maxOffset) / 2f + offset.y;
            default:
                return -getChild(i).getX() - (minOffset + maxOffset) / 2f;
        }
    }

    // Node access: the content is this node, the viewport its parent node.

    public Viewport getViewport() {
        // Wraps the parent's node in a new object on each call, so the node must have a parent.
        return new Viewport(getParent().node);
    }

    public Vector2 toViewportCoordinates(Vector2 position, Viewport viewport) {
        // Converts a copy, because the scene2d conversion writes into the vector it is given.
        return node.localToActorCoordinates(viewport.view, new Vector2(position));
    }

    public void setTouchable(boolean touchable) {
        node.setTouchable(touchable ? Touchable.enabled : Touchable.disabled);
    }

    /**
     * The parent node the content scrolls in; coordinates in it are centred on it, like its clip
     * area.
     */
    public static final class Viewport {
        public final SceneNode view;

        public Viewport(SceneNode view) {
            this.view = view;
        }

        public Vector2 getTouchPosition() {
            // Gdx.input gives window pixels with y pointing down; screenToLocalCoordinates maps
            // them into the view's space, and without a stage the raw pixels are returned.
            Vector2 touch = new Vector2(Gdx.input.getX(), Gdx.input.getY());
            return view.getStage() == null ? touch : view.screenToLocalCoordinates(touch);
        }

        public boolean isClipping() {
            return view.clipping;
        }

        public float getWidth() {
            return view.getClipWidth();
        }

        public float getHeight() {
            return view.getClipHeight();
        }
    }
}
