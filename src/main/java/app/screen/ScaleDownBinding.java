package app.screen;

import app.animation.player.AnimationPlayer;
import app.animation.timeline.TimelineExecutor;

public class ScaleDownBinding implements TimelineExecutor
{
   public final GameContext context;

   public ScaleDownBinding(final GameContext context)
   {
      this.context = context;
   }

   @Override
   public void apply(final AnimationPlayer player, final float weight)
   {
      // The timeline weight goes straight into alpha, with no scaling or offset.
      player.setAlpha(weight);
   }

}
