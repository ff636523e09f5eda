/*
 * Supplies the font by reading the Game field on every call, so it always returns the most
 * recently loaded font.
 */
package game;

import app.content.source.FontSource;

public final class MerkinFontSource
  extends FontSource
{
  /**
   * Returns null until Game.loadMerkin has run.
   */
  @Override
  public com.badlogic.gdx.graphics.g2d.BitmapFont getFont()
  {
    return Game.merkinFont;
  }
}
