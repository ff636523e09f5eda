/*
 * Static registry of the screens, layers, renderers, music player and world geometry shared across
 * the game. Object fields start null and are assigned elsewhere; in the shown code
 * GameCore.initGame sets musicPlayer and GameCore.updateViewport sets the world fields.
 * platformTag is read from Platform.services when the class is first initialised, so
 * Platform.services must already be set by then.
 */
package app.game;

import app.camera.CameraController;
import app.engine.MusicPlayer;
import app.engine.WorldBounds;
import app.gfx.render.BatchRenderer;
import app.gfx.render.FontRenderer;
import app.gfx.render.ShapeDrawer;
import app.platform.Platform;
import app.scene.ui.Button;
import app.ui.control.Attachable;
import app.ui.layout.LayoutManager;
import app.ui.layout.desktop.PlatformStub;
import com.badlogic.gdx.math.Vector2;
import game.LoadingScreen;
import game.ScreenHolder;
import app.debug.DebugSettingsScreen;
import app.scene.ScreenRegistry;
import app.screen.MenuScene;
import app.screen.PlayScreen;

public abstract class GameSettings extends Platform {

	public static WorldBounds screenConfig;
	public static LayoutManager layoutManager;

	public static PlatformStub textureAtlas;
	public static LoadingScreen loadingScreen;
	public static app.scene.GameScreen worldScene;
	public static ScreenRegistry screenRegistry;
	public static MenuScene menuScene;
	public static PlayScreen playScreen;
	/** What the round boards' drag scroller attaches to; set by whoever builds that area. */
	public static Attachable dragArea;

	public static ScreenHolder backgroundLayer;
	public static ScreenHolder effectLayer;

	public static Button fontLoader;
	public static app.debug.GameScreen debugGameScreen;
	public static app.debug.LoadingScreen debugLoadingScreen;
	public static CameraController cameraController;
	public static ScreenHolder pageModel;

	public static MusicPlayer musicPlayer;
	public static BatchRenderer batchRenderer;
	public static ShapeDrawer shapeRenderer;
	public static FontRenderer fontRenderer;
	public static DebugSettingsScreen debugSettingsScreen;

	/**
	 * worldWidth is fixed at 720 and worldHeight is worldWidth times screenRatio; the four edge
	 * fields are half of each, symmetric about zero.
	 */
	public static float worldWidth;
	public static float worldHeight;
	public static Vector2 worldCenter;
	public static float worldLeft;
	public static float worldRight;
	public static float worldTop;
	public static float worldBottom;

	/**
	 * Read once, so later changes to Platform.services do not update it.
	 */
	public static final String platformTag = Platform.services.getWhiteImageName();
}
