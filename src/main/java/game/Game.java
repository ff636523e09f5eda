/*
 * Holds the game's process-wide static state and small helpers on top of GameCore. Action
 * handlers, helpers and the font source are built once when the class initializes. boardColors,
 * scene, the fonts and the UI settings stay null or 0 until their init or load method runs, and
 * the screens and level are assigned from outside. Pause and resume act on the current level only
 * while it is set and attached, and they change its active flag and its levelPlay together.
 * showLevelValue needs initScene to have run: it reads the level from scene.config and sends an
 * event whose name ends in the formatted value.
 */
package game;

import app.content.source.FontSource;
import app.game.GameCore;
import app.game.MathUtils;
import app.layout.Side;
import app.analytics.params.EventParams;
import app.ui.widget.Widget;
import app.scene.ui.Rigidbody;
import app.ui.widget.Image;
import app.board.BoardColors;
import game.level.Level;
import build.Flavor;
import app.progress.ProgressConfig;
import app.scene.action.UpdateActions;
import app.scene.action.PauseActions;
import app.scene.action.SettingsActions;
import app.scene.action.RateActions;
import app.scene.action.PlaceholderHub;
import app.scene.action.ShopActions;
import app.overlay.MultiplayerActions;
import app.scene.action.ExitActions;
import game.scene.action.TutorialActions;
import app.scene.action.FinishActions;
import app.scene.action.SceneActions;
import app.scene.action.ScoreBoard;
import game.scene.action.TransitionFactory;
import game.scene.action.MenuActions;
import game.scene.action.overlay.HostBackActions;
import app.overlay.HostActions;
import app.overlay.SecondaryScreen;
import game.scene.action.parts.WatchTimeActions;
import game.scene.action.parts.GameOverActions;
import app.screen.ExitScreen;
import app.gameover.ComingSoonScreen;
import app.screen.PauseScreen;
import app.screen.RateDialog;
import app.screen.SettingsScreen;
import app.screen.ShopScreen;
import app.screen.TutorialScreen;
import app.screen.UpdateScreen;
import app.gameover.GameOverScreen;
import app.gameover.WatchTimeScreen;
import app.screen.LevelCompleteScreen;
import app.gameover.AnnounceScreen;
import app.screen.MultiplayerScreen;
import app.screen.HostScreen;
import app.screen.JoinScreen;
import app.screen.LevelScreen;
import app.screen.WorldMap;

/**
 * Has no instance members, so everything here is static and shared by all code that reads Game.
 */
public class Game
  extends GameCore
{
  /**
   * Created with the other finals below during class initialization, in declaration order, before
   * any static method here can run.
   */
  public static final FontSource fontSource = new MerkinFontSource();
  public static final MenuActions menuActions = new MenuActions();
  public static final SceneActions sceneActions = new SceneActions();
  public static final GameOverActions gameOverActions = new GameOverActions();
  public static final FinishActions finishActions = new FinishActions();
  public static final PauseActions pauseActions = new PauseActions();
  public static final ShopActions shopActions = new ShopActions();
  public static final SettingsActions settingsActions = new SettingsActions();
  public static final RateActions rateActions = new RateActions();
  public static final TutorialActions tutorialActions = new TutorialActions();
  public static final UpdateActions updateActions = new UpdateActions();
  public static final ExitActions exitActions = new ExitActions();
  public static final HostBackActions hostBackActions = new HostBackActions();
  public static final HostActions hostActions = new HostActions();
  public static final SecondaryScreen secondaryScreen = new SecondaryScreen();
  public static final WatchTimeActions watchTimeActions = new WatchTimeActions();
  public static final MultiplayerActions multiplayerActions = new MultiplayerActions();
  public static final PlaceholderHub placeholderHub = new PlaceholderHub();
  public static final TransitionFactory transitionFactory = new TransitionFactory();
  public static final ScoreBoard scoreBoard = new ScoreBoard();
  public static final UtilityHelper utilityHelper = new UtilityHelper();
  public static final PointerHelper pointerHelper = new PointerHelper();
  /**
   * Null until initBoardColors runs; each call replaces it with a new BoardColors.
   */
  public static BoardColors boardColors;
  /**
   * Read by pauseLevel and resumeLevel, which skip a null or detached level.
   */
  public static Level level;
  // Screens, assigned by ScreenRegistry under their keys.
  public static ShopScreen shopScreen;
  public static SettingsScreen settingsScreen;
  public static RateDialog rateDialog;
  public static ExitScreen exitScreen;
  public static UpdateScreen updateScreen;
  public static TutorialScreen tutorialScreen;
  public static WorldMap worldMap;
  public static MultiplayerScreen multiplayerScreen;
  public static HostScreen hostScreen;
  public static JoinScreen joinScreen;
  public static LevelScreen levelScreen;
  public static GameOverScreen gameOverScreen;
  public static WatchTimeScreen watchTimeScreen;
  public static AnnounceScreen announceScreen;
  public static ComingSoonScreen comingSoonScreen;
  public static PauseScreen pauseScreen;
  public static LevelCompleteScreen levelCompleteScreen;
  public static float uiScale;
  public static int comboSounds;
  public static int smallTextSize;
  /**
   * Null until initScene runs; reloadScene and showLevelValue dereference it without a check, so
   * calling them earlier throws NullPointerException.
   */
  public static ProgressConfig scene;
  /**
   * These four stay null until loadMerkin and loadMerkinNumbers store the fonts loaded by name.
   */
  public static com.badlogic.gdx.graphics.g2d.BitmapFont merkinFont;
  public static com.badlogic.gdx.graphics.g2d.BitmapFont merkinBlueFont;
  public static com.badlogic.gdx.graphics.g2d.BitmapFont merkinOrangeFont;
  public static com.badlogic.gdx.graphics.g2d.BitmapFont merkinShopFont;
  /**
   * Fixed to Side.RIGHT; the parameter of createLoadingSpinner has the same name and shadows this
   * field inside that method.
   */
  public static final Side anchor = Side.RIGHT;
  /**
   * Not final, unlike anchor, so other code can change it; 0.5625 equals 9/16.
   */
  public static float screenAspect = 0.5625F;
  
  /**
   * Finds the child widget named loading under the given holder, scales it to 0.35 and sets its
   * rigidbody moving. The widget is scaled before the cast, so a widget that is not an Image is
   * still scaled and then the cast throws ClassCastException.
   */
  public static final Image createLoadingSpinner(ScreenHolder anchor)
  {
    Widget loading = anchor.find("loading");
    loading.setScale(0.35F);
    Image spinner = (Image)loading;
    Rigidbody rigidbody = spinner.getRigidbody();
    // The speed is set before start, and the paused flag is cleared after it, so the spinner is
    // running when it is returned.
    rigidbody.setSpeed(-180.0F);
    rigidbody.start();
    rigidbody.setPaused(false);
    return spinner;
  }
  
  /**
   * This method and the next two return null, so events sent with them carry no params.
   */
  public static final EventParams getDayCountEventParams()
  {
    return null;
  }
  
  public static final EventParams getReopenEventParams()
  {
    return null;
  }
  
  public static final EventParams getLevelValueEventParams()
  {
    return null;
  }
  
  /**
   * A constant 0.2 that does not depend on smallTextSize or uiScale.
   */
  public static final float getSmallFraction()
  {
    return 0.2F;
  }
  
  /**
   * Passes level + 1 to MathUtils.multiple with 500, so level 0 is formatted as step 1. The result
   * is divided by 10 and rounded to 2 places.
   */
  public static final String formatLevelValue(int level)
  {
    // The leading "" + turns the rounded number into its String form.
    return "" + MathUtils.roundTo(MathUtils.multiple(500, level + 1) / 10, 2);
  }
  
  /**
   * Does nothing when the level is unset or not attached. The same holds for resumeLevel.
   */
  public static final void pauseLevel()
  {
    // && short-circuits, so isAttached is never called on a null level.
    if ((level != null) && (level.isAttached())) {
      level.setActive(false);
      // Deactivating the level and pausing levelPlay happen together, and resumeLevel undoes both.
      level.levelPlay.pause();
    }
  }
  
  public static final void initBoardColors()
  {
    // Each call discards the previous colors object; code still holding the old reference keeps
    // using the old one.
    boardColors = new BoardColors();
  }
  
  public static final void initScene()
  {
    // Calling this again replaces the config and drops anything that reloadScene loaded into the
    // previous one.
    scene = new ProgressConfig();
  }
  
  public static final boolean isFirstFlavor()
  {
    // The flavor checks compare Flavor.current() with 1 to 4; for any other value all four return
    // false.
    return Flavor.current() == 1;
  }
  
  public static final boolean isSecondFlavor()
  {
    return Flavor.current() == 2;
  }
  
  public static final boolean isThirdFlavor()
  {
    return Flavor.current() == 3;
  }
  
  public static final boolean isFourthFlavor()
  {
    return Flavor.current() == 4;
  }
  
  public static final boolean isThirdOrFourthFlavor()
  {
    // True for flavor 3 or 4. For example, current() == 4 fails isThirdFlavor, passes
    // isFourthFlavor and gives true.
    return isThirdFlavor() || isFourthFlavor();
  }
  
  /**
   * Reads the UI scale, the combo sound count and the small text size from their keys. Callers must run this
   * first, or the fields stay 0.
   */
  public static final void loadUiSettings()
  {
    // uiScale is read through mapToAmount as a float; the other two are read through mapToIndex as
    // ints.
    uiScale = GameCore.mapToAmount(Resources.uiScale);
    comboSounds = GameCore.mapToIndex(Resources.comboSounds);
    smallTextSize = GameCore.mapToIndex(Resources.smallTextSize);
  }
  
  /**
   * Half the top safe inset, negated: where a panel stands centred below a notch; 0 without one.
   */
  public static final float negativeHalfTopSafeInset()
  {
    // For example, a top inset of 80 gives -40.0.
    return -MathUtils.topSafeInset() / 2.0F;
  }
  
  public static final void loadMerkin()
  {
    // Each call replaces merkinFont with a newly loaded font.
    merkinFont = GameCore.loadFont("merkin");
  }
  
  public static final void loadMerkinNumbers()
  {
    merkinBlueFont = GameCore.loadFont("merkinNum_Blue");
    merkinOrangeFont = GameCore.loadFont("merkinNum_Orange");
    merkinShopFont = GameCore.loadFont("merkinNum_Shop");
  }
  
  public static final void reloadScene()
  {
    scene.loadConfig();
  }
  
  /**
   * Shows the levelValueEvent string followed by the formatted level value. The params argument is always
   * null because getLevelValueEventParams returns null.
   */
  public static final void showLevelValue()
  {
    ProgressConfig.ProgressValues progress = scene.config;
    // With no session the level is 0, which formats as step 1.
    int level = progress.progressColor != null ? progress.progressColor.level.getValueChecked() : 0;
    // The event name is the mapped text of levelValueEvent with the formatted value appended
    // directly, with no separator between them.
    GameCore.sendEvent(GameCore.mapToText(Resources.levelValueEvent) + formatLevelValue(level), getLevelValueEventParams());
  }
  
  public static final void resumeLevel()
  {
    // Mirrors pauseLevel: it reactivates the level before resuming levelPlay.
    if ((level != null) && (level.isAttached())) {
      level.setActive(true);
      level.levelPlay.resume();
    }
  }
}
