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

/**
 * Loading view with a growing bar, a percent label and a spinner. In debug builds it also shows a
 * ratio label.
 */
public class LoadingScreen
  extends LoadingView<LoadingScreen>
{
  public Image loadingBar;
  public Label loadingLabel;
  public AnimationPlayer loadingSpinner;
  
  /**
   * The fraction drives the bar width, and the integer is shown as percent text, for example 42
   * becomes "42%".
   */
  @Override
  public void onProgress(float paramFloat, int paramInt)
  {
    loadingBar.setRightFraction(paramFloat);
    loadingLabel.setLabelText(paramInt + "%");
  }
  
  /**
   * The bar, label and spinner are kept in fields so onProgress and onClose can reach them after
   * build returns.
   */
  @Override
  public void build()
  {
    root.addImage(GameCore.resolveExternalFile("bg_light.png")).fullRegion();
    // All loading widgets share one group scaled by GameCore.screenScale, so they resize together.
    NodeGroup localNodeGroup = root.addGroup("loadingParent").setScale(GameCore.screenScale);
    localNodeGroup.addImage(GameCore.resolveExternalFile("loading_bar.png"));
    Image localImage = localNodeGroup.addImage(GameCore.resolveExternalFile("loading_bar2.png"));
    // Starts the bar empty until the first onProgress call.
    localImage.setRightFraction(0.0F);
    loadingBar = localImage;
    Label localLabel = localNodeGroup.addLabel();
    localLabel.setLabelScale(0.5F);
    loadingLabel = localLabel;
    AnimationPlayer localAnimationPlayer = localNodeGroup.addComponent(AnimationPlayer.class);
    localAnimationPlayer.setAnimation(Strings.timelines.translateYCurve);
    localAnimationPlayer.setWeight(GameCore.screenScale);
    // The spinner's weight also follows screenScale.
    localAnimationPlayer.useOverrideTimeScale();
    loadingSpinner = localAnimationPlayer;
    // The ratio label is added only in debug builds.
    if (MathUtils.isDebugBuild())
    {
      // debug overlay naming the detected screen ratio
      String localText;
      switch (ScreenInfo.instance.getRatio())
      {
      case _1_ratio__1_333___screen__1024x768___ipad: 
        localText = "ratio 1.3\nipad";
        break;
      case _5_ratio__1_777___screen__1280x720___normal: 
        localText = "ratio 1.777\ndefault";
        break;
      case _8_ratio__2_058___screen__2223x1080__vsmart_live4: 
        localText = "ratio 2.058\nvsmart_live4";
        break;
      default: 
        // Ratios without a friendly name show their enum name.
        localText = ScreenInfo.instance.getRatio().toString();
        break;
      }
      Label localBaseLabel = root.addLabel(localText);
      localBaseLabel.setColor(Strings.infoColor);
      localBaseLabel.translateY(-300.0F);
      localBaseLabel.setFont(GameCore.uiFont);
    }
  }
  
  @Override
  public void onClose()
  {
    loadingSpinner.reset();
  }
}
