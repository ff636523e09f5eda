/*
 * Menu timeline binding that feeds each sampled weight to a player's rotation. The MenuScene it is
 * built with is held, but apply reads only its own arguments.
 */
package app.screen;

import app.animation.player.AnimationPlayer;
import app.animation.timeline.TimelineExecutor;

public class MenuRoseTreeRotationBinding implements TimelineExecutor
{
   public final MenuScene context;

   public MenuRoseTreeRotationBinding(final MenuScene context)
   {
      this.context = context;
   }

   @Override
   public void apply(final AnimationPlayer player, final float weight)
   {
      // The timeline weight goes straight into rotation, with no scaling or offset.
      player.setRotation(weight);
   }

}
