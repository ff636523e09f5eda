/*
 * Builds the update prompt and animates it in and out. buildScene puts a message and Skip and
 * Update buttons into a framed panel, wires the buttons to the shared update actions, and stores
 * the panel's AnimationPlayer. startIntro and startOutro play the z and rotate timelines on it, so
 * they depend on buildScene having run.
 */
package app.screen;

import app.animation.player.AnimationPlayer;
import app.game.GameCore;
import app.game.MathUtils;
import app.game.Strings;
import app.scene.ui.Button;
import engine.ui.screen.BaseScreen;
import app.ui.widget.Image;
import app.ui.widget.Label;
import game.Game;

public class UpdateScreen extends BaseScreen<UpdateScreen>
{
   public UpdateScreen()
   {
      super();
   }

   private AnimationPlayer updateTimeline;

   @Override
   public void startIntro()
   {
      updateTimeline.play(Strings.timelines.zCurve);
   }

   @Override
   public void startOutro()
   {
      updateTimeline.play(Strings.timelines.rotateCurve);
   }

   @Override
   public void buildScene()
   {
      setupBackground();

      final Image updateFrame = SettingsScreen.createSettingFrame(root, "Update");

      final Label longText = updateFrame.addLabel("Newer version is available for update!");
      longText.setTop(160);
      longText.setScale(0.6f);
      longText.setLabelWidth(666.6666f);
      longText.setColor(MathUtils.parseColor("467999"));

      final Button cancelButton = SettingsScreen.createTitledButton(updateFrame, Game.updateActions.skip, this, "shopPieceButtonBlue", "Skip");
      cancelButton.setX(-190);

      // Only Skip gets updatePosition and alignLeft after its -190 offset, while Update keeps just
      // its +190 offset.
      cancelButton.updatePosition();
      cancelButton.alignLeft();

      SettingsScreen.createTitledButton(updateFrame, Game.updateActions.update, this, "shopPieceButton", "Update").setX(190);

      final AnimationPlayer timeline = updateFrame.getComponent(AnimationPlayer.class);

      // The weight follows the global screen scale, as in the other dialogs.
      timeline.setWeight(GameCore.screenScale);

      updateTimeline = timeline;
   }
}
