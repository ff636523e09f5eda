/*
 * A screen whose buildScene adds nothing, so its scene stays empty.
 */
package game;

import engine.ui.screen.BaseScreen;

public class PlaceholderScreen
  extends BaseScreen<PlaceholderScreen>
{
  @Override
  public void buildScene() {}
}
