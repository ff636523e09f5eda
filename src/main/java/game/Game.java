package game;

import app.content.source.RegionSource;
import app.game.GameCore;
import app.game.MathUtils;
import app.layout.Side;
import app.motion.clip.Animation;
import app.ui.Anchor;
import app.ui.widget.Widget;
import app.ui.widget.Rigidbody;
import app.ui.widget.Image;
import app.board.BoardColors;
import game.level.Level;
import build.Flavor;
import app.progress.ProgressConfig;
import app.scene.action.ActionGroup;
import app.scene.action.ActionHub;
import app.scene.action.AnimationHub;
import game.scene.action.GridFactory;
import app.scene.action.MenuActions;
import app.scene.action.MenuActions2;
import game.scene.action.MenuFactory;
import app.scene.action.Move;
import app.scene.action.SceneActions;
import app.scene.action.ScoreBoard;
import game.scene.action.TransitionFactory;
import game.scene.action.TweenFactory;
import game.scene.action.overlay.LabelFactory;
import app.overlay.MainScreen;
import app.overlay.SecondaryScreen;
import game.scene.action.parts.FontFactory;
import game.scene.action.parts.HudFactory;
import game.scene.action.parts.ParticleFactory;
import game.scene.action.parts.PopupFactory;
import app.screen.ExitScreen;
import app.gameover.HintScreen;
import game.scene.screen.ListScreen;
import app.screen.PauseScreen;
import game.scene.screen.PromptDialog;
import app.screen.RateDialog;
import game.scene.screen.SettingsScreen;
import app.screen.ShopScreen;
import app.screen.TutorialScreen;
import app.screen.UpdateScreen;
import app.gameover.GameOverScreen;
import game.scene.screen.popup.InfoDialog;
import game.scene.screen.popup.MenuScreen;
import app.gameover.ShadowScreen;
import app.screen2.CreditsScreen;
import app.screen.LevelScreen;
import app.screen.WorldMap;

/**
 * Static hub for shared factories, screens, textures and settings. The non-final fields stay null
 * or 0 until their init or load method runs.
 */
public class Game
  extends GameCore
{
  public static final RegionSource assetProvider = new ResourceProvider();
  public static final TweenFactory tweenFactory = new TweenFactory();
  public static final SceneActions soundCueFactory = new SceneActions();
  public static final ParticleFactory particleFactory = new ParticleFactory();
  public static final Move animationFactory = new Move();
  public static final ActionHub cameraFactory = new ActionHub();
  public static final GridFactory gridFactory = new GridFactory();
  public static final AnimationHub timerFactory = new AnimationHub();
  public static final MenuActions listFactory = new MenuActions();
  public static final MenuFactory menuFactory = new MenuFactory();
  public static final ActionGroup buttonFactory = new ActionGroup();
  public static final MenuActions2 panelFactory = new MenuActions2();
  public static final LabelFactory labelFactory = new LabelFactory();
  public static final MainScreen iconFactory = new MainScreen();
  public static final SecondaryScreen tileFactory = new SecondaryScreen();
  public static final FontFactory fontFactory = new FontFactory();
  public static final HudFactory hudFactory = new HudFactory();
  public static final PopupFactory popupFactory = new PopupFactory();
  public static final TransitionFactory transitionFactory = new TransitionFactory();
  public static final ScoreBoard effectFactory = new ScoreBoard();
  public static final UtilityHelper utilityHelper = new UtilityHelper();
  public static final PointerHelper pointerHelper = new PointerHelper();
  public static BoardColors id;
  public static Level pausePopup;
  public static ShopScreen shopScreen;
  public static SettingsScreen settingsScreen;
  public static RateDialog rateDialog;
  public static ExitScreen exitScreen;
  public static UpdateScreen updateScreen;
  public static TutorialScreen tutorialScreen;
  public static WorldMap worldMap;
  public static CreditsScreen creditsScreen;
  public static LevelScreen levelScreen;
  public static GameOverScreen gameOverScreen;
  public static MenuScreen menuScreen;
  public static ShadowScreen shadowScreen;
  public static HintScreen hintScreen;
  public static PauseScreen pauseScreen;
  public static InfoDialog infoDialog;
  public static PromptDialog promptDialog;
  public static ListScreen listScreen;
  public static float uiScale;
  public static int largeTextSize;
  public static int smallTextSize;
  public static ProgressConfig scene;
  public static g.b.a.e.a.b_2 merkinRegion;
  public static g.b.a.e.a.b_2 merkinBlueRegion;
  public static g.b.a.e.a.b_2 merkinOrangeRegion;
  public static g.b.a.e.a.b_2 merkinShopRegion;
  public static final Side anchor = Side.RIGHT;
  /**
   * This is 9/16 as a fraction.
   */
  public static float screenAspect = 0.5625F;
  
  /**
   * Finds the child named "loading", scales it to 0.35 and sets its body spinning at speed -180
   * with pause turned off. The cast throws if that child is not an Image.
   */
  public static final Image createLoadingBar(Anchor paramAnchor)
  {
    Widget localWidget = paramAnchor.findChild("loading");
    localWidget.setScale(0.35F);
    Image localImage = (Image)localWidget;
    Rigidbody localRigidbody = localImage.getBody();
    localRigidbody.setSpeed(-180.0F);
    localRigidbody.start();
    localRigidbody.setPaused(false);
    return localImage;
  }
  
  public static final Animation getHelpLayer()
  {
    return null;
  }
  
  public static final Animation getOverlayLayer()
  {
    return null;
  }
  
  public static final Animation getScoreLayer()
  {
    return null;
  }
  
  public static final float getSmallFraction()
  {
    return 0.2F;
  }
  
  /**
   * Passes level + 1 to MathUtils.scaled with 500, so level 0 is formatted as step 1. The result
   * is divided by 10 and rounded to 2 places.
   */
  public static final String formatLevelValue(int level)
  {
    return "" + MathUtils.roundTo(MathUtils.scaled(500, level + 1) / 10, 2);
  }
  
  /**
   * Does nothing when the popup is unset or not attached. The same holds for showPausePopup.
   */
  public static final void hidePausePopup()
  {
    if ((pausePopup != null) && (pausePopup.isAttached())) {
      pausePopup.setActive(false);
    }
  }
  
  public static final void initAnalytics()
  {
    id = new BoardColors();
  }
  
  public static final void initScene()
  {
    scene = new ProgressConfig();
  }
  
  /**
   * The four flavor checks compare Flavor.current() with 1 through 4. isThirdOrFourthFlavor is
   * true for either 3 or 4.
   */
  public static final boolean isFirstFlavor()
  {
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
    return isThirdFlavor() || isFourthFlavor();
  }
  
  /**
   * Reads the UI scale and the two text sizes from their preference keys. Callers must run this
   * first, or the fields stay 0.
   */
  public static final void loadUiSettings()
  {
    uiScale = GameCore.getFloat(Resources.flag8);
    largeTextSize = GameCore.getInt(Resources.value11);
    smallTextSize = GameCore.getInt(Resources.value12);
  }
  
  /**
   * Left edge measured from the centre. For example, a width of 1280 gives -640.
   */
  public static final float negativeHalfWidth()
  {
    return -MathUtils.screenWidth() / 2.0F;
  }
  
  public static final void loadMerkin()
  {
    merkinRegion = GameCore.loadTexture("merkin");
  }
  
  public static final void loadMerkinNumbers()
  {
    merkinBlueRegion = GameCore.loadTexture("merkinNum_Blue");
    merkinOrangeRegion = GameCore.loadTexture("merkinNum_Orange");
    merkinShopRegion = GameCore.loadTexture("merkinNum_Shop");
  }
  
  /**
   * initScene must run first, or scene is null here. showLevelValue has the same requirement.
   */
  public static final void reloadScene()
  {
    scene.xa();
  }
  
  /**
   * Shows the sprite33 string followed by the formatted level value. The layer argument is always
   * null because getScoreLayer returns null.
   */
  public static final void showLevelValue()
  {
    ProgressConfig.State localState = (ProgressConfig.State)scene.state;
    // With no record the level is 0, which formats as step 1.
    int level = localState.record != null ? localState.record.value.get().intValue() : 0;
    GameCore.showMessage(GameCore.getString(Resources.sprite33) + formatLevelValue(level), getScoreLayer());
  }
  
  public static final void showPausePopup()
  {
    if ((pausePopup != null) && (pausePopup.isAttached())) {
      pausePopup.setActive(true);
    }
  }
}
