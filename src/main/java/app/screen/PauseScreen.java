/*
 * Runs the pause dialog, which has music and sound sliders, a row of icon buttons and a resume
 * button, all wired to the shared pause actions. On intro it syncs the controls with the saved
 * settings, pauses the level and plays the z timeline. On outro it plays the rotate timeline and
 * runs the resume action. disposeResources runs the same resume action, so it runs whichever way
 * the screen is left.
 */
package app.screen;

import app.animation.player.AnimationPlayer;
import app.game.GameCore;
import app.game.Strings;
import engine.ui.screen.BaseScreen;
import engine.ui.screen.Slider;
import app.scene.ui.Button;
import app.ui.widget.Image;
import game.Game;

/**
 * The timeline and widget fields are assigned only in buildScene, so it must run before
 * startIntro, refreshControls or startOutro.
 */
public class PauseScreen extends BaseScreen<PauseScreen>
{
   public PauseScreen()
   {
      super();
   }

   private AnimationPlayer pauseTimeline;

   private Image pauseFrame;

   private Slider musicBar;
   private Slider soundBar;

   private Image vibrateToggle;

   @Override
   public void startIntro()
   {
      refreshControls();

      Game.pauseLevel();

      pauseTimeline.play(Strings.timelines.zCurve);
   }

   public void refreshControls()
   {
      musicBar.refresh();
      soundBar.refresh();

      // The icon mirrors the saved vibration setting: true selects "vibrateButton" and false
      // selects "nonVibrateButton".
      vibrateToggle.setImageName(GameCore.saveData.config.vibration ? "vibrateButton" : "nonVibrateButton");
   }

   @Override
   public void disposeResources()
   {
      Game.pauseActions.resume.execute();
   }

   @Override
   public void startOutro()
   {
      pauseTimeline.play(Strings.timelines.rotateCurve);
      Game.pauseActions.resume.execute();
   }

   @Override
   public void buildScene()
   {
      setupBackground();

      pauseFrame = SettingsScreen.createSettingFrame(root, "Pause");

      musicBar = SettingsScreen.createMusicBar(pauseFrame, this);
      soundBar = SettingsScreen.createSoundBar(pauseFrame, this);

      final Button backButton = pauseFrame.addButton("pinkBackButton", Game.pauseActions.backAction, this);

      backButton.setScale(0.7f);

      final Image backImage = backButton.getImage();

      // vibrateToggle is kept in a field so that refreshControls can swap its icon later.
      vibrateToggle = SettingsScreen.createIconButton(pauseFrame, Game.pauseActions.vibrateToggle, this);

      final Image questionButton = SettingsScreen.createQuestionButton(pauseFrame, Game.tutorialActions.handler.create(Game.pauseActions.show), this);
      final Image mailButton = SettingsScreen.createMailButton(pauseFrame, this);

      // Only the back button's image joins the arranged row, which runs back, vibrate, question,
      // mail.
      SettingsScreen.arrangeButtons(pauseFrame, new Image[] { backImage, vibrateToggle, questionButton, mailButton });

      SettingsScreen.addShopPieceButton(pauseFrame, Game.pauseActions.resume, this);

      final AnimationPlayer timeline = pauseFrame.getComponent(AnimationPlayer.class);

      // Unlike the other dialogs, this timeline is reset before its weight is set.
      timeline.reset();

      timeline.setWeight(GameCore.screenScale);

      pauseTimeline = timeline;
   }

}
