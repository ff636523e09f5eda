/*
 * Common handle type for anything that can give back its SceneNode.
 */
package app.scene;

import engine.scene.SceneNode;

/**
 * Anything that stands for a scene node: node handles and the components attached to a node.
 */
public interface NodeRef {

    SceneNode getValue();
}
