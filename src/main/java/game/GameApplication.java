/*
 * Owns the stage and a FitViewport centred on the origin, and shares them through GameSettings.
 * create loads data, registers every screen and starts loading. render then builds one registered
 * screen per frame, showing progress, until none remain, and then opens the menu. The back key is
 * ignored until loading ends, and pause, resume and dispose are passed on to the layout manager.
 */
package game;

import app.game.GameCore;
import app.game.GameSettings;
import app.camera.CameraController;
import app.engine.WorldBounds;
import app.scene.ScreenRegistry;
import app.ui.layout.LayoutManager;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;
import engine.ui.screen.BaseScreen;
import java.util.ArrayList;

/**
 * The game's ApplicationListener: boots the hub, shows the loading screen while the screens are
 * built (one a frame), then goes to the menu. Each frame steps the screens and draws the stage.
 * Platform.services must be set before create (DesktopLauncher does it).
 */
public class GameApplication implements ApplicationListener {

	public Stage stage;
	public FitViewport viewport;
	/** Screens still to build while the loading screen shows; null once loading is done. */
	public ArrayList<BaseScreen<?>> toBuild;
	public int buildCount;
	/** The key handler (back key) in front of the stage. */
	public InputMultiplexer input;

	@Override
	public void create() {
		GameCore.initGame();
		app.scene.GameScreen.migrateSaveData();
		Game.loadMerkinNumbers();
		Game.initBoardColors();

		// The camera sits at 0,0 so world coordinates are centred, matching screen blockers laid
		// out from -width/2.
		viewport = new FitViewport(WorldBounds.width, WorldBounds.height);
		viewport.getCamera().position.set(0, 0, 0);
		stage = new Stage(viewport);
		GameSettings.cameraController = new CameraController(viewport.getCamera());
		GameSettings.layoutManager = new LayoutManager();
		// The screens registered below hang under this node on the stage.
		stage.addActor(GameSettings.layoutManager.node);

		GameSettings.layoutManager.register("Game", app.scene.GameScreen.class);
		GameSettings.screenRegistry = new ScreenRegistry();
		GameSettings.screenRegistry.registerMainScreens();
		GameSettings.screenRegistry.registerPlayScreens();
		GameCore.checkDailyReward();

		GameSettings.loadingScreen = new LoadingScreen();
		// The loading screen is placed in the screen layer by hand and built at once, because it
		// must draw while the other screens are still unbuilt.
		GameSettings.layoutManager.screens.node.addChild(GameSettings.loadingScreen.root);
		GameSettings.loadingScreen.build();
		// A copy of the registered screens, which stepLoading empties one build per frame.
		toBuild = new ArrayList<>(GameSettings.layoutManager.registered.values());
		buildCount = toBuild.size();

		Gdx.input.setCatchKey(Input.Keys.BACK, true);
		input = new InputMultiplexer(new InputAdapter() {
			@Override
			public boolean keyDown(int keycode) {
				// Until toBuild becomes null the key falls through to the stage, so back cannot
				// close screens during loading.
				if ((keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) && toBuild == null) {
					GameSettings.layoutManager.back();
					return true;
				}
				return false;
			}
		}, stage);
		Gdx.input.setInputProcessor(input);
	}

	/** Builds the next screen; after the last one closes the loading screen and opens the menu. */
	public void stepLoading() {
		if (!toBuild.isEmpty()) {
			toBuild.remove(0).build();
			// Example: with 10 screens, 9 remain after the first build, so fraction is 0.1 and 10
			// is shown. With no screens registered this branch is skipped, and loading closes on
			// the first frame.
			float fraction = 1 - (float) toBuild.size() / buildCount;
			GameSettings.loadingScreen.onProgress(fraction, Math.round(fraction * 100));
			return;
		}
		// Clearing toBuild stops further loading steps and lets the back key through.
		toBuild = null;
		GameSettings.loadingScreen.onClose();
		GameSettings.loadingScreen.root.node.destroy();
		GameSettings.menuScene.get();
		GameSettings.worldScene.showMainScreen();
	}

	@Override
	public void render() {
		step(Gdx.graphics.getDeltaTime());
	}

	/** One frame of the given length: loading, the screens' passes, then the stage. */
	public void step(float delta) {
		if (toBuild != null) {
			stepLoading();
		}
		GameSettings.layoutManager.update(delta);
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		viewport.apply();
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		// The game's world size is updated first so the viewport takes the new WorldBounds.
		GameCore.updateViewport();
		GameCore.updateWorldSize();
		viewport.setWorldSize(WorldBounds.width, WorldBounds.height);
		viewport.update(width, height);
		// Keeps the camera at the origin after resizing.
		viewport.getCamera().position.set(0, 0, 0);
		GameSettings.layoutManager.resize();
	}

	/** Saves the level in play and pauses the music and the shown screens. */
	@Override
	public void pause() {
		// Progress is saved only while a level exists and its config has a progress frame.
		if (Game.level != null && Game.scene.config.progressColor != null && Game.scene.config.progressColor.frame != null) {
			Game.level.progressSaver.saveProgress();
		}
		GameCore.pauseMusic();
		GameSettings.layoutManager.pause();
	}

	@Override
	public void resume() {
		GameSettings.layoutManager.resume();
	}

	@Override
	public void dispose() {
		GameSettings.layoutManager.dispose();
		stage.dispose();
		GameCore.disposeAll();
	}
}
