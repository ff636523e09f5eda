package app.screen;

import app.animation.player.AnimationPlayer;
import app.animation.timeline.TimelineExecutor;

public class FadeOutBinding implements TimelineExecutor
{
   public final GameContext context;

   public FadeOutBinding(final GameContext context)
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
