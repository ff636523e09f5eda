package app.ui;

import game.ScreenHolder;

/**
 * Base of everything attached to a scene node. A component is a handle on its node, so the node
 * calls (position, children, other components) can be made on the component itself.
 */
public abstract class BaseComponent<T extends BaseComponent> extends ScreenHolder {
}
