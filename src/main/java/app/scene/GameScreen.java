package app.scene;

import app.game.GameCore;
import app.game.GameSettings;
import app.game.MathUtils;
import engine.ui.screen.BaseScreen;
import engine.util.Size;
import game.Game;
import game.Resources;

/**
 * The world scene (it holds the board). Publishes itself as GameSettings.worldScene when
 * registered. Level actions reach this scene only through that field.
 */
public class GameScreen extends BaseScreen<GameScreen>
{
    public GameScreen()
    {
        scene = true;
    }

    @Override
    public void registerSelf()
    {
        // StartLevelAction calls lookup and showFunnyEpisode on this field, so registration must
        // happen before a level starts.
        GameSettings.worldScene = this;
        // The effect layer (Play's dimming overlay) lies in this scene, under the board.
        GameSettings.effectLayer = root.addGroup("effects");
    }

    public int stageIndex = 0;
    public Size size = null;

    // Each block upgrades saved data whose format number is below the given threshold.
    public static void migrateSaveData()
    {
        Game.scene.loadConfig();
        // Thresholds must stay ascending. Each block raises level to its own threshold, so a very
        // old save passes through every later block in one call.
        if (Game.scene.config.level < 10001)
        {
            // Saves below the first threshold are wiped, not upgraded.
            Game.scene.clearConfig();
            Game.scene.config.level = 10001;
            Game.scene.logValue("Recheck", true);
        }

        if (Game.scene.config.level < 101111)
        {
            Game.scene.config.level = 101111;
            Game.scene.config.stageD.setValue(GameCore.mapToCount(Resources.searchInitial));
        }

        if (Game.scene.config.level < 102061)
        {
            Game.scene.config.level = 102061;
            // progressColor can be null, so only the completed flag is reset in that case.
            if (Game.scene.config.progressColor != null)
            {
                Game.scene.config.progressColor.frame = null;
                Game.scene.config.progressColor.counts = null;
            }
            Game.scene.config.completed = false;
        }
    }

    public static void clearStaleSession()
    {
        // Drops a binding whose key differs from the current Game.boardColors.
        if (Game.scene.config.progressColor != null && Game.scene.config.progressColor.frame != null)
        {
            if (Game.scene.config.progressColor.frame.getCandySet() != Game.boardColors.current())
            {
                Game.scene.config.progressColor.frame = null;
                Game.scene.config.progressColor.counts = null;
            }
        }
    }

    @Override
    public void resetTransition()
    {
        Game.finishActions.clear();
    }

    public final void showFirstScreen()
    {
        // Low-end devices get the update notice in place of the menu.
        if (MathUtils.isLowEnd())
        {
            Game.updateActions.show.execute();
        }
        else
        {
            Game.menuActions.handler.execute();
        }
    }

    public void showMainScreen()
    {
        showFirstScreen();
        GameCore.showBanner();
        GameCore.showReviewPrompt();
    }

    public void showFunnyEpisode()
    {
        GameCore.playEpisode("funny-episode");
    }

}
