/*
 * Counter tween for the play screen's coin total. IntCounter supplies successive integer values,
 * and onValue writes each one, formatted with Strings.numberFormat, into the coin label.
 */
package app.screen;

import app.base.tween.IntCounter;
import app.game.Strings;

public class CoinCounter extends IntCounter
{
   public final PlayScreen screen;

   public CoinCounter(final PlayScreen playScreen, final Object button, final boolean linear, final float modifier)
   {
      super(button, linear, modifier);
      this.screen = playScreen;
   }

   @Override
   public void onValue(final Integer value)
   {
      // The value is unboxed, so a null throws; each counted value is formatted into the coin
      // label.
      this.screen.coinLabel.setLabelText(Strings.numberFormat.format(value.intValue()));
   }
}
