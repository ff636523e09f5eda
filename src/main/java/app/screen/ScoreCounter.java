/*
 * Counter tween for the play screen's score. LongCounter supplies successive long values, so
 * totals beyond int range still count, and onValue writes each one, formatted with
 * Strings.numberFormat, into the score label.
 */
package app.screen;

import app.base.tween.LongCounter;
import app.game.Strings;

public class ScoreCounter extends LongCounter
{
   public final PlayScreen screen;

   public ScoreCounter(final PlayScreen playScreen, final Object button, final boolean linear, final float modifier)
   {
      super(button, linear, modifier);
      this.screen = playScreen;
   }

   @Override
   public void onValue(final Long value)
   {
      // The value is unboxed, so a null throws; each counted value is formatted into the score
      // label.
      this.screen.scoreLabel.setLabelText(Strings.numberFormat.format(value.longValue()));
   }

}
