package app.screen;

import app.animation.player.AnimationPlayer;
import app.game.Strings;
import app.ui.screen.Screen;
import app.ui.widget.Label;

public class LevelScreen extends Screen<LevelScreen>
{
   public LevelScreen()
   {
      super();
   }

   private AnimationPlayer levelTimeline;

   private Label levelTextOne;

   private Label levelTextTwo;

   @Override
   public void buildScene()
   {
   }

   @Override
   public void startIntro()
   {
      levelTimeline.play(Strings.transitions.fadeIn);
   }

   /**
    * Only the two texts change; the intro is not started here.
    */
   public void showLevel(final int currentLevel, final int newLevel)
   {
      setLevelText(currentLevel, newLevel);
   }

   /**
    * Levels are zero-based: both texts show the value plus one, e.g. 0 reads "Level 1".
    */
   public void setLevelText(final int currentLevel, final int newLevel)
   {
      final int levelOne = currentLevel;

      final String levelTextOne = "You are playing at level " + (levelOne + 1) + ", do you want to continue ?";

      this.levelTextOne.setLabelText(levelTextOne);

      final int levelTwo = newLevel;

      final String levelTextTwo = "Level " + (levelTwo + 1);

      this.levelTextTwo.setLabelText(levelTextTwo);
   }

   @Override
   public void startOutro()
   {
      levelTimeline.play(Strings.transitions.fadeOut);
   }
}
