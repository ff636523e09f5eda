/*
 * Creates the game's screens by passing a key and a screen class to
 * GameSettings.layoutManager.register, and stores each returned handle in a static field of
 * GameSettings or Game, where tasks and other screens reach it. registerMainScreens covers the
 * menu, Play and lobby screens, and registerPlayScreens covers the panels shown over a level. The
 * debug options panel is registered only when MathUtils.isDebugBuild() is true.
 */
package app.scene;

import app.gameover.GameOverScreen;
import app.gameover.ComingSoonScreen;
import app.gameover.WatchTimeScreen;
import app.gameover.AnnounceScreen;
import app.screen.ExitScreen;
import app.screen.HostScreen;
import app.screen.JoinScreen;
import app.screen.LevelCompleteScreen;
import app.screen.LevelScreen;
import app.screen.MenuScene;
import app.screen.MultiplayerScreen;
import app.screen.PauseScreen;
import app.screen.PlayScreen;
import app.screen.RateDialog;
import app.screen.SettingsScreen;
import app.screen.ShopScreen;
import app.screen.TutorialScreen;
import app.screen.UpdateScreen;
import app.screen.WorldMap;
import app.debug.DebugSettingsScreen;
import app.game.GameSettings;
import app.game.MathUtils;
import engine.ui.screen.ScreenRegistryBase;
import game.Game;

public class ScreenRegistry extends ScreenRegistryBase
{
    /**
     * Play must be registered before dragArea is set, because dragArea copies the playScreen
     * handle.
     */
    @Override
    public void registerMainScreens()
    {
        // Keys and field names differ. For example, "Multiplayer" stores MultiplayerScreen in
        // Game.multiplayerScreen. Find callers by field, not by key.
        GameSettings.menuScene = GameSettings.layoutManager.register("Menu", MenuScene.class);

        // playScreen is the Play handle. Start, speed-reset and shop actions and the level
        // call get and setters on it.
        GameSettings.playScreen = GameSettings.layoutManager.register("Play", PlayScreen.class);
        // The board's drag scrollers take input while Play is the top screen.
        GameSettings.dragArea = GameSettings.playScreen;

        Game.rateDialog = GameSettings.layoutManager.register("Rate", RateDialog.class);

        Game.updateScreen = GameSettings.layoutManager.register("AnnounceUpdate", UpdateScreen.class);

        Game.multiplayerScreen = GameSettings.layoutManager.register("Multiplayer", MultiplayerScreen.class);

        Game.hostScreen = GameSettings.layoutManager.register("Host", HostScreen.class);

        Game.joinScreen = GameSettings.layoutManager.register("Join", JoinScreen.class);

        Game.announceScreen = GameSettings.layoutManager.register("Announce", AnnounceScreen.class);

        Game.comingSoonScreen = GameSettings.layoutManager.register("ComingSoon", ComingSoonScreen.class);

        Game.worldMap = GameSettings.layoutManager.register("Scroll", WorldMap.class);

        // The debug options panel exists only in debug builds; the menu shows it.
        if (MathUtils.isDebugBuild())
        {
            // In other builds this method never assigns the field.
            GameSettings.debugSettingsScreen = GameSettings.layoutManager.register("DebugSettings", DebugSettingsScreen.class);
        }

    }

    /**
     * Registers the panels used during a level: tutorial, game over, watch time, pause, shop,
     * settings, level complete, exit and the continue prompt.
     */
    @Override
    public void registerPlayScreens()
    {
        Game.tutorialScreen = GameSettings.layoutManager.register("How", TutorialScreen.class);

        // The key "AnotherLife" maps to the game-over screen handle.
        Game.gameOverScreen = GameSettings.layoutManager.register("AnotherLife", GameOverScreen.class);

        Game.watchTimeScreen = GameSettings.layoutManager.register("WatchTime", WatchTimeScreen.class);

        Game.pauseScreen = GameSettings.layoutManager.register("Pause", PauseScreen.class);

        // OpenShopAction fills this shop's counts, and the buy tasks refresh its rows.
        Game.shopScreen = GameSettings.layoutManager.register("Shop", ShopScreen.class);

        // The key is "Setting", singular; ShowSettingsAction calls get on this handle.
        Game.settingsScreen = GameSettings.layoutManager.register("Setting", SettingsScreen.class);

        Game.levelCompleteScreen = GameSettings.layoutManager.register("Finish", LevelCompleteScreen.class);

        // ShowExitAction calls get on this handle.
        Game.exitScreen = GameSettings.layoutManager.register("Exit", ExitScreen.class);

        // The key "Continue" holds LevelScreen. ScoreHandler calls showLevel on it, and the menu's
        // Play button reaches it through Game.scoreBoard.
        Game.levelScreen = GameSettings.layoutManager.register("Continue", LevelScreen.class);
    }

}
