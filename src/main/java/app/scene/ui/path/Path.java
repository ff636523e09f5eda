package app.scene.ui.path;

/**
 * The curve a node follows; the node's debug dump marks nodes that have one.
 */
public class Path {
}
