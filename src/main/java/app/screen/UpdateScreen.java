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

public class UpdateScreen extends Screen<UpdateScreen>
{
   public UpdateScreen()
   {
      super();
   }

   private AnimationPlayer updateTimeline;

   @Override
   public void startIntro()
   {
      updateTimeline.play(Strings.transitions.fadeIn);
   }

   @Override
   public void startOutro()
   {
      updateTimeline.play(Strings.transitions.fadeOut);
   }

   @Override
   public void buildScene()
   {
      setupBackground();

      final Actor updateButton = ScreenBuilder.createSettingButton(root, "Update");

      final Actor longTextActor = updateButton.addLabel("Newer version is available for update!");
      // The width is set on the actor before the cast, which requires addLabel to return a Label.
      longTextActor.setWidth(160);
      final Label longText = (Label) longTextActor;
      longText.setScale(0.6f);
      // At scale 0.6 this width comes to about 400 (666.6666 × 0.6).
      longText.setLabelWidth(666.6666f);
      longText.setColor(MathUtils.parseColor("467999"));

      final Actor skipActor = ScreenBuilder.createTitledButton(updateButton, Game.buttonFactory.thirdAction, this, "shopPieceButtonBlue", "Skip");
      skipActor.setHeight(190);
      // This cast requires createTitledButton to return a Button, otherwise it throws.
      final Button cancelButton = (Button) skipActor;

      cancelButton.updatePosition();
      cancelButton.alignLeft();

      // Skip runs the button factory's third action, Update its second.
      ScreenBuilder.createTitledButton(updateButton, Game.buttonFactory.secondAction, this, "shopPieceButton", "Update").setMaxWidth(190);

      final AnimationPlayer timeline = (AnimationPlayer) updateButton.getComponent(AnimationPlayer.class);

      // Set here because startIntro and startOutro play this timeline and need buildScene to run
      // first.
      timeline.setWeight(GameCore.screenScale);

      updateTimeline = timeline;
   }
}
