/*
 * Builds the exit confirmation dialog and animates it in and out. buildScene lays out a framed
 * question with Cancel and Exit buttons wired to the shared exit actions, then stores the frame's
 * AnimationPlayer. startIntro and startOutro play the z and rotate timelines on that player, so
 * buildScene must run before either of them.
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

public class ExitScreen extends BaseScreen<ExitScreen>
{
   public ExitScreen()
   {
      super();
   }

   private AnimationPlayer exitTimeline;

   @Override
   public void startIntro()
   {
      exitTimeline.play(Strings.timelines.zCurve);
   }

   @Override
   public void startOutro()
   {
      exitTimeline.play(Strings.timelines.rotateCurve);
   }

   @Override
   public void buildScene()
   {
      setupBackground();

      final Image exitFrame = SettingsScreen.createSettingFrame(root, "Exit");

      final Label longText = exitFrame.addLabel("Do you really want to exit?");
      longText.setTop(160);
      longText.setScale(0.6f);
      longText.setLabelWidth(666.6666f);
      longText.setColor(MathUtils.parseColor("467999"));

      final Button cancelButton = SettingsScreen.createTitledButton(exitFrame, Game.exitActions.cancel, this, "shopPieceButtonBlue", "Cancel");
      cancelButton.setX(-190);

      // Only Cancel gets updatePosition and alignLeft after its -190 offset, while Exit keeps just
      // its +190 offset.
      cancelButton.updatePosition();
      cancelButton.alignLeft();

      SettingsScreen.createTitledButton(exitFrame, Game.exitActions.exit, this, "shopPieceButton", "Exit").setX(190);

      final AnimationPlayer timeline = exitFrame.getComponent(AnimationPlayer.class);

      // The timeline's weight follows the global screen scale.
      timeline.setWeight(GameCore.screenScale);

      exitTimeline = timeline;
   }

}
