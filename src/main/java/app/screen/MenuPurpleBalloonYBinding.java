/*
 * Menu timeline binding that sets the player's Y from a sampled weight. The weight goes to
 * SettingsActions.lerp with GameSettings.worldBottom as one end and worldTop minus
 * MathUtils.getOffset as the other, plus two fixed constants. Both world bounds are read on each
 * call.
 */
package app.screen;

import app.animation.player.AnimationPlayer;
import app.animation.timeline.TimelineExecutor;
import app.game.GameSettings;
import app.game.MathUtils;
import app.scene.action.SettingsActions;

public class MenuPurpleBalloonYBinding implements TimelineExecutor
{
   /**
    * Menu scene given at construction; apply does not consult it.
    */
   public final MenuScene context;

   public MenuPurpleBalloonYBinding(final MenuScene context)
   {
      this.context = context;
   }

   @Override
   public void apply(final AnimationPlayer player, final float weight)
   {
      // getOffset is read on every apply, so the upper end follows its current value; ±1137.5 is
      // passed unchanged.
      player.setY((SettingsActions.lerp(GameSettings.worldBottom, GameSettings.worldTop - MathUtils.getOffset(), weight, -1137.5f, 1137.5f)));
   }

}
