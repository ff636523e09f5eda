/*
 * Menu timeline binding that feeds each sampled weight to a player's uniform scale. The MenuScene
 * it is built with is held, but apply reads only its own arguments.
 */
package app.screen;

import app.animation.player.AnimationPlayer;
import app.animation.timeline.TimelineExecutor;

public class MenuRightWingScaleBinding implements TimelineExecutor
{
   public final MenuScene context;

   public MenuRightWingScaleBinding(final MenuScene context)
   {
      this.context = context;
   }

   @Override
   public void apply(final AnimationPlayer player, final float weight)
   {
      // The timeline weight goes straight into scale, with no scaling or offset.
      player.setScale(weight);
   }

}
