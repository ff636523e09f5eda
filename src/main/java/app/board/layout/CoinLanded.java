/*
 * A Task scheduled for each coin, carrying the coin's index and the running coin total, which it
 * passes to the Play screen when it executes.
 */
package app.board.layout;

import app.game.GameSettings;
import engine.event.handler.Task;

/**
 * Runs when a coin from a match reaches the Play screen's coin counter.
 */
public class CoinLanded implements Task {
	public final LevelEffects effects;
	public final int index;
	public final int coins;

	public CoinLanded (LevelEffects effects, int index, int coins) {
		this.effects = effects;
		this.index = index;
		this.coins = coins;
	}

	/**
	 * Each coin that lands moves the Play screen's coin count on to the new total.
	 */
	@Override
	public void execute () {
		// The count is set rather than added to, so the display shows the total carried by
		// whichever coin task runs last.
		GameSettings.playScreen.setCoins(coins);
	}
}
