/*
 * Builds an LWJGL3 configuration and hands the game listener to the desktop backend, which then
 * runs its loop.
 */
package game;

import app.ui.layout.desktop.PlatformStub;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game on the desktop: the desktop platform services first (GameSettings reads them
 * while it loads), then a portrait window.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		PlatformStub.install();
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Candy link");
		// 405 by 720 gives a 9:16 portrait window.
		config.setWindowedMode(405, 720);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new GameApplication(), config);
	}
}
