package app.screen;

import app.animation.player.AnimationPlayer;
import app.animation.timeline.TimelineExecutor;

public class TranslateLeftBinding implements TimelineExecutor
{
   public final GameContext context;

   public TranslateLeftBinding(final GameContext context)
   {
      this.context = context;
   }

   @Override
   public void apply(final AnimationPlayer player, final float weight)
   {
      // The timeline weight goes straight into progress, with no scaling or offset.
      player.setProgress(weight);
   }

}
