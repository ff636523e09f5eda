package app.screen;

import app.animation.player.AnimationPlayer;
import app.config.Config;
import app.game.GameCore;
import app.game.Strings;
import app.ui.screen.Layout;
import app.ui.screen.Screen;
import app.ui.widget.Button;
import app.ui.widget.Image;
import game.Game;

/**
 * The timeline and widget fields are assigned only in buildScene, so it must run before
 * startIntro, refreshVibrateButton or startOutro.
 */
public class PauseScreen extends Screen<PauseScreen>
{
   public PauseScreen()
   {
      super();
   }

   private AnimationPlayer pauseTimeline;

   private Image pauseButton;

   private Layout pauseLabel;
   private Layout pauseHint;

   private Image vibrateToggle;

   @Override
   public void startIntro()
   {
      // The toggle image is refreshed before the fade-in, so it shows the saved vibration setting.
      refreshVibrateButton();

      Game.hidePausePopup();

      pauseTimeline.play(Strings.transitions.fadeIn);
   }

   public void refreshVibrateButton()
   {
      pauseLabel.alignLeft();
      pauseHint.alignRight();

      // The cast requires the saved config to be a Config.ConfigValues; any other type throws
      // ClassCastException.
      vibrateToggle.setImageName(((Config.ConfigValues) GameCore.saveData.config).vibrationEnabled ? "vibrateButton" : "nonVibrateButton");
   }

   @Override
   public void disposeResources()
   {
      // Disposing and hiding both run the same third camera action.
      Game.cameraFactory.thirdAction.run();
   }

   @Override
   public void onHide()
   {
      Game.cameraFactory.thirdAction.run();
   }

   @Override
   public void startOutro()
   {
      pauseTimeline.play(Strings.transitions.fadeOut);
   }

   @Override
   public void buildScene()
   {
      setupBackground();

      pauseButton = ScreenBuilder.createSettingButton(root, "Pause");

      pauseLabel = ScreenBuilder.createMusicBar(pauseButton, this);
      pauseHint = ScreenBuilder.createSoundBar(pauseButton, this);

      final Button backButton = (Button) pauseButton.addButton("pinkBackButton", Game.cameraFactory.backAction, this);

      backButton.setScale(0.7f);

      // The back button's image is taken so it can join the arranged row.
      final Image backImage = backButton.getImage();

      vibrateToggle = ScreenBuilder.createIconButton(pauseButton, Game.cameraFactory.secondAction, this);

      final Image questionButton = ScreenBuilder.createQuestionButton(pauseButton, Game.menuFactory.action.andThen(Game.cameraFactory.action), this);
      final Image mailButton = ScreenBuilder.createMailButton(pauseButton, this);

      // Array order sets row order: back, vibrate, question, then mail.
      ScreenBuilder.arrangeButtons(pauseButton, new Image[] { backImage, vibrateToggle, questionButton, mailButton });

      ScreenBuilder.addShopPieceButton(pauseButton, Game.cameraFactory.thirdAction, this);

      final AnimationPlayer timeline = pauseButton.getComponent(AnimationPlayer.class);

      // Rewound so the first fade-in starts from the timeline's beginning.
      timeline.rewind();

      timeline.setWeight(GameCore.screenScale);

      pauseTimeline = timeline;
   }

}
