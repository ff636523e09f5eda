/*
 * Gives drawable parts a handle on an existing node: the component shares its owner's node rather
 * than creating one, so node calls act on the owner.
 */
package app.ui.component;

import app.ui.BaseComponent;
import app.ui.widget.Widget;
import game.ScreenHolder;

/**
 * A drawable part of a node (an image or a label), made for the node it is given.
 */
public abstract class Component<T extends Component> extends BaseComponent<T> {

    public Component(ScreenHolder owner) {
        // A null owner leaves node null.
        this.node = owner != null ? owner.node : null;
    }

    /**
     * The node's main widget: its first image, or its first label when it has no image.
     */
    public Widget getOwner() {
        return node.currentImage();
    }
}
