/*
 * Maps each ScreenRatio ordinal to a case number. Three ratios get 1, 2 and 3, and every other
 * constant keeps 0, the array's default value.
 */
package game;

import app.display.ratio.ScreenRatio;

public class RatioSwitchMap
{
  public static final int[] $SwitchMap$app$display$ratio$ScreenRatio = new int[ScreenRatio.values().length];
  
  static
  {
    // Each catch of NoSuchFieldError lets the rest of the table fill even if one of these
    // constants is absent when the class loads at run time.
    try
    {
      $SwitchMap$app$display$ratio$ScreenRatio[ScreenRatio._1_ratio__1_333___screen__1024x768___ipad.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$display$ratio$ScreenRatio[ScreenRatio._5_ratio__1_777___screen__1280x720___normal.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      $SwitchMap$app$display$ratio$ScreenRatio[ScreenRatio._8_ratio__2_058___screen__2223x1080__vsmart_live4.ordinal()] = 3;
    }
    catch (NoSuchFieldError e) {}
  }
}
