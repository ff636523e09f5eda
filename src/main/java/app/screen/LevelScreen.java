/*
 * Shows a prompt that asks whether to continue a level. The question and level number are filled
 * in after the panel is built. buildScene creates the panel and stores both labels and the panel's
 * AnimationPlayer. setLevelText writes the texts, and showLevel only forwards to it. startIntro
 * and startOutro play the z and rotate timelines. All of these use fields that only buildScene
 * sets, so it must run first.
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

public class LevelScreen extends BaseScreen<LevelScreen>
{
   public LevelScreen()
   {
      super();
   }

   private AnimationPlayer levelTimeline;

   private Label questionLabel;

   private Label levelLabel;

   /**
    * The prompt panel, laid out like the Exit and Update dialogs: the question, the level, then
    * Cancel (back to the menu) and OK (play the saved level).
    */
   @Override
   public void buildScene()
   {
      setupBackground();

      final Image levelPanel = SettingsScreen.createSettingFrame(root, "Continue");

      questionLabel = levelPanel.addLabel("");
      questionLabel.setTop(160);
      questionLabel.setScale(0.6f);
      questionLabel.setLabelWidth(666.6666f);
      questionLabel.setColor(MathUtils.parseColor("467999"));

      // Both labels start empty until setLevelText runs; this one is larger and uses a different
      // colour from the question.
      levelLabel = levelPanel.addLabel("");
      levelLabel.setTop(300);
      levelLabel.setScale(0.8f);
      levelLabel.setColor(MathUtils.parseColor("ff6784"));

      final Button cancelButton = SettingsScreen.createTitledButton(levelPanel, Game.menuActions.handler, this, "shopPieceButtonBlue", "Cancel");
      cancelButton.setX(-190);
      SettingsScreen.createTitledButton(levelPanel, Game.sceneActions.startLevelHandler, this, "shopPieceButton", "OK").setX(190);

      final AnimationPlayer timeline = levelPanel.getComponent(AnimationPlayer.class);
      timeline.setWeight(GameCore.screenScale);
      levelTimeline = timeline;
   }

   @Override
   public void startIntro()
   {
      levelTimeline.play(Strings.timelines.zCurve);
   }

   public void showLevel(final int currentLevel, final int newLevel)
   {
      setLevelText(currentLevel, newLevel);
   }

   /**
    * Both values are shown plus one. For example, currentLevel 2 and newLevel 4 give "You are
    * playing at level 3, do you want to continue ?" and "Level 5".
    */
   public void setLevelText(final int currentLevel, final int newLevel)
   {
      this.questionLabel.setLabelText("You are playing at level " + (currentLevel + 1) + ", do you want to continue ?");

      this.levelLabel.setLabelText("Level " + (newLevel + 1));
   }

   @Override
   public void startOutro()
   {
      levelTimeline.play(Strings.timelines.rotateCurve);
   }
}
