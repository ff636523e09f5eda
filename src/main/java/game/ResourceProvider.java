package game;

import app.content.source.RegionSource;

public final class ResourceProvider
  extends RegionSource
{
  /**
   * Returns null until Game.loadMerkin has run.
   */
  @Override
  public com.badlogic.gdx.graphics.g2d.BitmapFont getRegion()
  {
    return Game.merkinRegion;
  }
}
