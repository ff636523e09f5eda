/*
 * Starts a local HTTP server and the headless game once for the class, then checks the multiplayer
 * hub's host action and its IP request. The server records each query string and answers with the
 * caller's address. The fetch.url property points requests at that server. Replies come back on
 * another thread, so await steps frames until a condition holds or time runs out.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import app.game.GameCore;
import app.game.GameSettings;
import app.game.MathUtils;
import com.badlogic.gdx.Gdx;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import lib.net.Request;
import org.junit.BeforeClass;
import org.junit.Test;

/** The overlay hub (Game.multiplayerActions): the Host screen and the IP request, from the menu. */
public class OverlayScreensTest {

	static HttpServer server;
	/**
	 * The server thread adds to this list while the test thread reads it, so a copy-on-write list
	 * is used.
	 */
	static final List<String> queries = new CopyOnWriteArrayList<String>();

	/** A server on this machine answers with the caller's address; the address setting points at it. */
	@BeforeClass
	public static void startServerAndGame() throws Exception {
		// Port 0 lets the system pick a free port, which is read back to build fetch.url.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			queries.add(exchange.getRequestURI().getQuery());
			byte[] body = exchange.getRemoteAddress().getAddress().getHostAddress().getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.setProperty("fetch.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
		HeadlessGame.start();
	}

	/** Steps frames (they run what the HTTP thread posted) until done, at most 5 s. */
	static void await(BooleanSupplier done) throws InterruptedException {
		// At most 500 rounds of a 10 ms sleep and one frame, about 5 s; on timeout it returns
		// quietly and the next assert fails.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			HeadlessGame.step(1);
		}
	}

	@Test
	public void hostShowsThisMachinesKeptDeviceId() {
		Game.multiplayerActions.host.execute();
		HeadlessGame.step(2);
		assertSame(Game.hostScreen, GameSettings.layoutManager.topOf(false));
		// The id is read from the "device" preferences and must be non-empty and equal to the host
		// screen's label.
		String kept = Gdx.app.getPreferences("device").getString("id");
		assertFalse(kept.isEmpty());
		assertEquals(kept, Game.hostScreen.label.getLabelText());
	}

	@Test
	public void theIpRequestReachesTheSetAddressAndItsListenerGetsTheAnswerOrTheFailure() throws Exception {
		Game.multiplayerActions.ipAction.execute();
		await(() -> !queries.isEmpty());
		// The request carries the name and value as the query "IP=" followed by the device id
		// prefix.
		assertEquals("IP=" + GameCore.getDeviceIdPrefix(), queries.get(0));

		// A one-element array lets the anonymous listener store the result where await and the
		// assert can read it.
		String[] got = new String[1];
		Request.Listener listener = new Request.Listener() {
			@Override
			public void onSuccess(String value) {
				got[0] = value;
			}

			@Override
			public void onFailure() {
				got[0] = "failed";
			}
		};
		MathUtils.fetch("IP", GameCore.getDeviceIdPrefix(), listener);
		await(() -> got[0] != null);
		assertEquals("127.0.0.1", got[0]);

		// Once the server is stopped, the same fetch must reach onFailure, which stores "failed".
		server.stop(0);
		got[0] = null;
		MathUtils.fetch("IP", GameCore.getDeviceIdPrefix(), listener);
		await(() -> got[0] != null);
		assertEquals("failed", got[0]);
	}
}
