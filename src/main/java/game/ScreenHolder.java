package game;

import app.ui.scene.NodeGroup;
import engine.scene.SceneNode;

public class ScreenHolder
  extends NodeGroup
{
  /**
   * Creates the scene node under the given parent and links the node back to this holder as its
   * owner.
   */
  public ScreenHolder(String name, ScreenHolder parent)
  {
    node = new SceneNode(name, parent);
    node.handle = this;
  }
  
  /**
   * A root node, which a stage holds instead of a parent.
   */
  public ScreenHolder(String name)
  {
    node = new SceneNode(name);
    node.handle = this;
  }
  
  public ScreenHolder() {}
}
