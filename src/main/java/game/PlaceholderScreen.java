package game;

import app.screens.BaseScreen;

public class PlaceholderScreen
  extends BaseScreen<PlaceholderScreen>
{
  /**
   * Adds no content, so the screen stays empty.
   */
  @Override
  public void createContent() {}
}
