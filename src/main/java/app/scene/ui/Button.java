/*
 * Component that ties the picture and label widgets on a screen node to a single press path. The
 * create overloads add the styled picture and then the label, and listenTo gives each a click
 * listener that calls press. press checks enabled, then runs pressCallback before task. onEnable
 * and onDisable only flip that flag, so while the button is off the widgets stay and clicks are
 * ignored.
 */
package app.scene.ui;

import app.fonts.source.Listener;
import app.scene.style.ButtonStyle;
import app.ui.component.Component;
import app.ui.control.Attachable;
import app.ui.widget.Image;
import app.ui.widget.Label;
import app.ui.widget.Widget;
import app.util.Toggleable;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import engine.event.handler.Task;
import game.ScreenHolder;

/**
 * A clickable node: a click on its picture or label runs the press animation, then its task. A
 * screen that collects Toggleables turns it on and off as the screen shows and hides.
 */
public class Button extends Component<Button> implements Toggleable {

    /**
     * Run on every enabled press, after pressCallback; when null, the press runs only the
     * callback.
     */
    public Task task;
    /**
     * Optional; run before task on every enabled press.
     */
    public Task pressCallback;
    /**
     * Text of the label widget. For image buttons it is the region name that prepareImage loads.
     */
    public String label;
    /**
     * Null for a text-only button; the picture helpers below then do nothing.
     */
    public Image image;
    public Label text;
    /**
     * Starts true. A disabled button keeps its listeners, but press returns at once.
     */
    public boolean enabled = true;

    public Button(ScreenHolder owner, Task task, String label) {
        super(owner);
        this.task = task;
        this.label = label;
        // The button is stored on its node at construction, before any widget exists.
        node.button = this;
    }

    public static Button create(ScreenHolder owner, String label, Task task, ButtonStyle style) {
        Button button = new Button(owner, task, label);
        // Without a style or image name no picture is made, and the button has no click target
        // unless a label is added.
        if (style != null && style.imageName != null) {
            button.listenTo(button.image = owner.node.addImage(style.imageName));
        }
        return button;
    }

    public static Button create(ScreenHolder owner, String label, BitmapFont font, Task task, ButtonStyle style) {
        Button button = create(owner, label, task, style);
        // The label is added after the picture and gets its own click listener, so clicking either
        // one presses.
        button.listenTo(button.text = owner.node.addText(label, font));
        return button;
    }

    public static Button create(ScreenHolder owner, String label, Listener textStyle, Task task, ButtonStyle style) {
        Button button = create(owner, label, task, style);
        button.listenTo(button.text = owner.node.addText(label, textStyle));
        return button;
    }

    /**
     * An image button: the picture of the region imageName, registered with the screen when the
     * screen collects Toggleables.
     */
    public static Button create(ScreenHolder owner, String imageName, Task task, Object screen) {
        Button button = new Button(owner, task, imageName);
        button.prepareImage();
        // A screen that is not Attachable gets no registration. Nothing then toggles the button
        // through that screen, and it stays enabled unless set otherwise.
        if (screen instanceof Attachable) {
            ((Attachable) screen).add(button);
        }
        return button;
    }

    /**
     * Makes the picture of the region named by the label, once.
     */
    public void prepareImage() {
        // The guard makes repeat calls harmless: one picture and one click listener.
        if (image == null) {
            image = node.addImage(label);
            listenTo(image);
        }
    }

    public Image getImage() {
        return image;
    }

    /**
     * Tints the picture (RGB; the alpha stays).
     */
    public Button setColor(Color color) {
        // Only the picture is tinted; the label is left as it is, and a text-only button ignores
        // the call.
        if (image != null) {
            image.setColor(color);
        }
        return this;
    }

    /**
     * Adds a listener to the picture, e.g. a press tint.
     */
    public Button addAction(EventListener listener) {
        if (image != null) {
            image.addAction(listener);
        }
        return this;
    }

    public Button alignLeft() {
        if (image != null) {
            image.alignLeft();
        }
        return this;
    }

    public Button alignRight() {
        if (image != null) {
            image.alignRight();
        }
        return this;
    }

    /**
     * Syncs the node's size and position with the picture.
     */
    public Button updatePosition() {
        if (image != null) {
            image.updatePosition();
        }
        return this;
    }

    private void listenTo(Widget<?, ?> widget) {
        // This enables the widget itself. The button's enabled flag is a separate gate, checked in
        // press.
        widget.setEnabled(true);
        widget.graphic.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The click position is ignored; any click on the widget counts.
                press();
            }
        });
    }

    public void press() {
        if (!enabled) {
            return;
        }
        // Order: the callback runs first, then task, and each is skipped when null.
        if (pressCallback != null) {
            pressCallback.execute();
        }
        if (task != null) {
            task.execute();
        }
    }

    @Override
    public void onEnable() {
        // Only the flag changes, with no widget or listener touched, so a re-enabled button
        // responds at once.
        enabled = true;
    }

    @Override
    public void onDisable() {
        enabled = false;
    }
}
