/*
 * Menu timeline binding that turns a sampled weight into the player's X by multiplying it by
 * Game.screenAspect. The aspect is read afresh on every call, so resizes take effect on the next
 * sample.
 */
package app.screen;

import app.animation.player.AnimationPlayer;
import app.animation.timeline.TimelineExecutor;
import game.Game;

public class MenuChickenXBinding implements TimelineExecutor
{
   public final MenuScene context;

   public MenuChickenXBinding(final MenuScene context)
   {
      this.context = context;
   }

   @Override
   public void apply(final AnimationPlayer player, final float weight)
   {
      // X is weight times screen aspect, e.g. 0.25 at aspect 2 gives 0.5.
      player.setX(weight * Game.screenAspect);
   }

}
