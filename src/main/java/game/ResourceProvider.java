package game;

import app.content.source.RegionSource;

public final class ResourceProvider
  extends RegionSource
{
  /**
   * Returns null until Game.loadMerkin has run.
   */
  @Override
  public g.b.a.e.a.b_2 getRegion()
  {
    return Game.merkinRegion;
  }
}
