/*
 * Shows a loading view made of a background, a bar whose right edge follows load progress, a
 * percent label and an animation player. build creates these and stores the bar, label and player
 * in fields, so onProgress and onClose need build to have run first. In debug builds it also adds
 * a label naming the detected screen ratio.
 */
package game;

import app.display.ratio.ScreenInfo;
import app.game.GameCore;
import app.game.MathUtils;
import app.game.Strings;
import app.loading.LoadingView;
import app.animation.player.AnimationPlayer;
import app.ui.scene.NodeGroup;
import app.ui.widget.Image;
import app.ui.widget.Label;

public class LoadingScreen
  extends LoadingView<LoadingScreen>
{
  public Image loadingBar;
  public Label loadingLabel;
  public AnimationPlayer loadingSpinner;
  
  @Override
  public void onProgress(float fraction, int percent)
  {
    loadingBar.setRightFraction(fraction);
    // For example, a percent of 42 shows as 42%.
    loadingLabel.setLabelText(percent + "%");
  }
  
  @Override
  public void build()
  {
    root.addImage(GameCore.resolveExternalFile("bg_light.png")).fullRegion();
    NodeGroup group = root.addGroup("loadingParent").setScale(GameCore.screenScale);
    group.addImage(GameCore.resolveExternalFile("loading_bar.png"));
    Image bar = group.addImage(GameCore.resolveExternalFile("loading_bar2.png"));
    // Starts at fraction 0, so the bar shows no progress before the first onProgress call.
    bar.setRightFraction(0.0F);
    loadingBar = bar;
    Label label = group.addLabel();
    label.setLabelScale(0.5F);
    loadingLabel = label;
    AnimationPlayer spinner = group.addComponent(AnimationPlayer.class);
    spinner.setAnimation(Strings.timelines.translateYCurve);
    // The player's weight follows screenScale, the same factor used to scale the group.
    spinner.setWeight(GameCore.screenScale);
    spinner.useOverrideTimeScale();
    loadingSpinner = spinner;
    if (MathUtils.isDebugBuild())
    {
      // debug overlay naming the detected screen ratio
      String text;
      // Three known ratios get fixed two-line text; any other ratio shows its enum name.
      switch (ScreenInfo.instance.getRatio())
      {
      case _1_ratio__1_333___screen__1024x768___ipad: 
        text = "ratio 1.3\nipad";
        break;
      case _5_ratio__1_777___screen__1280x720___normal: 
        text = "ratio 1.777\ndefault";
        break;
      case _8_ratio__2_058___screen__2223x1080__vsmart_live4: 
        text = "ratio 2.058\nvsmart_live4";
        break;
      default: 
        text = ScreenInfo.instance.getRatio().toString();
        break;
      }
      Label ratioLabel = root.addLabel(text);
      ratioLabel.setColor(Strings.infoColor);
      ratioLabel.translateY(-300.0F);
      ratioLabel.setFont(GameCore.uiFont);
    }
  }
  
  @Override
  public void onClose()
  {
    // Resets the player that build stored in loadingSpinner.
    loadingSpinner.reset();
  }
}
