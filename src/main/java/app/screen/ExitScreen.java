package app.screen;

import app.animation.player.AnimationPlayer;
import app.game.GameCore;
import app.game.MathUtils;
import app.game.Strings;
import app.ui.Actor;
import app.ui.screen.Screen;
import app.ui.widget.Button;
import app.ui.widget.Label;
import game.Game;

public class ExitScreen extends Screen<ExitScreen>
{
   public ExitScreen()
   {
      super();
   }

   private AnimationPlayer exitTimeline;

   @Override
   public void startIntro()
   {
      exitTimeline.play(Strings.transitions.fadeIn);
   }

   @Override
   public void startOutro()
   {
      exitTimeline.play(Strings.transitions.fadeOut);
   }

   @Override
   public void buildScene()
   {
      setupBackground();

      final Actor exitButton = ScreenBuilder.createSettingButton(root, "Exit");

      final Actor longTextActor = exitButton.addLabel("Do you really want to exit?");
      longTextActor.setWidth(160);
      // The width is set on the actor before the cast, which requires addLabel to return a Label.
      final Label longText = (Label) longTextActor;
      longText.setScale(0.6f);
      // At scale 0.6 this width comes to about 400 (666.6666 × 0.6).
      longText.setLabelWidth(666.6666f);
      longText.setColor(MathUtils.parseColor("467999"));

      // Cancel runs the panel factory's second action, Exit its third.
      final Actor cancelActor = ScreenBuilder.createTitledButton(exitButton, Game.panelFactory.secondAction, this, "shopPieceButtonBlue", "Cancel");
      cancelActor.setHeight(190);
      final Button cancelButton = (Button) cancelActor;

      cancelButton.updatePosition();
      cancelButton.alignLeft();

      ScreenBuilder.createTitledButton(exitButton, Game.panelFactory.thirdAction, this, "shopPieceButton", "Exit").setMaxWidth(190);

      final AnimationPlayer timeline = (AnimationPlayer) exitButton.getComponent(AnimationPlayer.class);

      // Set here because startIntro and startOutro play this timeline and need buildScene to run
      // first.
      timeline.setWeight(GameCore.screenScale);

      exitTimeline = timeline;
   }

}
