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
  public ScreenHolder(String paramString, ScreenHolder paramScreenHolder)
  {
    node = new SceneNode(paramString, paramScreenHolder);
    node.handle = this;
  }
  
  /**
   * A root node, which a stage holds instead of a parent.
   */
  public ScreenHolder(String paramString)
  {
    node = new SceneNode(paramString);
    node.handle = this;
  }
  
  public ScreenHolder() {}
}
