/*
 * Menu timeline binding for X that flips the sign used by MenuBlueBalloonXBinding. A given weight
 * therefore lands on the opposite side of zero, still scaled by the current Game.screenAspect.
 */
package app.screen;

import app.animation.player.AnimationPlayer;
import app.animation.timeline.TimelineExecutor;
import game.Game;

public class MenuPurpleBalloonXBinding implements TimelineExecutor
{
   public final MenuScene context;

   public MenuPurpleBalloonXBinding(final MenuScene context)
   {
      this.context = context;
   }

   @Override
   public void apply(final AnimationPlayer player, final float weight)
   {
      // Negated and aspect-scaled, e.g. weight 0.5 at aspect 2 sets X -1.
      player.setX(-weight * Game.screenAspect);
   }

}
