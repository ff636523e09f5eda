/*
 * Menu timeline binding that turns a sampled weight into the player's X by multiplying it by
 * Game.screenAspect. The aspect is read afresh on every call, so resizes take effect on the next
 * sample.
 */
package app.screen;

import app.animation.player.AnimationPlayer;
import app.animation.timeline.TimelineExecutor;
import game.Game;

public class MenuBlueBalloonXBinding implements TimelineExecutor
{
   public final MenuScene context;

   public MenuBlueBalloonXBinding(final MenuScene context)
   {
      this.context = context;
   }

   @Override
   public void apply(final AnimationPlayer player, final float weight)
   {
      // Weight is scaled by screen aspect, e.g. 0.5 at aspect 2 gives offset 1.
      player.setX(weight * Game.screenAspect);
   }

}
