package app.screen;

import app.base.tween.FloatTween;
import app.ui.widget.Widget;

public class ScoreTweenAction extends FloatTween
{
   public final PlayScreen screen;

   public ScoreTweenAction(final PlayScreen playScreen, final Widget button, final boolean linear)
   {
      super(button, linear);
      this.screen = playScreen;
   }

   @Override
   public void onUpdate(final float progress)
   {
      // Each tween step writes its progress into the value that PlayScreen.progressValueOf returns
      // for this screen.
      PlayScreen.progressValueOf(this.screen).setValue(progress);
   }
}
