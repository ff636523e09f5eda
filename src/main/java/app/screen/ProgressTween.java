/*
 * FloatTween subclass for the play screen's progress bar. Each value the tween produces is handed
 * to the bar's setRightFraction, which is looked up through PlayScreen.getProgressValue.
 */
package app.screen;

import app.base.tween.FloatTween;

public class ProgressTween extends FloatTween
{
   public final PlayScreen screen;

   public ProgressTween(final PlayScreen playScreen, final Object button, final boolean linear)
   {
      super(button, linear);
      this.screen = playScreen;
   }

   @Override
   public void onUpdate(final float progress)
   {
      // Each tween step sets how much of the progress bar's fill shows.
      PlayScreen.getProgressValue(this.screen).setRightFraction(progress);
   }
}
