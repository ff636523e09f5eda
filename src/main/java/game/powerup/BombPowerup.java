/*
 * Lets the player spend a Bomb item during play: get marks a random plain pair with bombs,
 * preferring one that can be joined now, and playMatch clears further pairs when the bomb pair is
 * joined. Both use PaintPowerup.pickPairs to choose pairs, which skips candies already carrying
 * paint or a bomb. The item count lives in the saved config and is written back each time one is
 * used.
 */
package game.powerup;

import app.collections.Pair;
import app.collections.PrintList;
import app.config.value.IntValue;
import app.game.GameSettings;
import game.Game;
import game.cell.Cell;
import game.cell.CellItem;
import game.level.LevelModule;

/**
 * The Bomb item (count: saved stageG). It puts bombs on a matching pair; joining the two bombs
 * destroys some other pairs.
 */
public class BombPowerup extends LevelModule<BombPowerup> {
	/**
	 * How many pairs a joined bomb pair destroys.
	 */
	public static final int destroyedPairs = 3;

	/**
	 * Uses one Bomb item on a pair that can be joined now (any pair if none can). With none left
	 * the shop opens instead; with no plain pair on the board nothing is taken.
	 */
	public void get () {
		// Items act only while the board is in play (not during the intro or after it ends).
		if (!getLevelData().playing) {
			return;
		}
		IntValue count = Game.scene.config.stageG;
		if (count.getValueChecked() <= 0) {
			Game.shopActions.open.execute();
			return;
		}
		// Every plain pair is gathered, so findPair can test each one for a path before falling
		// back to the first.
		Pair<CellItem> pair = PaintPowerup.findPair(this, PaintPowerup.pickPairs(getLevelData().getItems(), Integer.MAX_VALUE, -1));
		if (pair == null) {
			return;
		}
		// The item is taken only after a pair is found, and the lowered count is saved at once.
		count.decrease(1);
		Game.scene.saveConfig();
		GameSettings.playScreen.setBombText(count.getValueChecked());
		pair.first.applyBomb();
		pair.second.applyBomb();
		getEffects().ensureTargets(pair.first, pair.second);
		getEffects().playRewardPopup(pair.first, pair.second, false);
	}

	/**
	 * The bomb pair first and second was joined: up to destroyedPairs other pairs are cleared as
	 * bomb matches (a straight beam between the two, points, one coin each), recorded as one
	 * match, then the board's fallback runs once.
	 */
	public void playMatch (Cell first, Cell second) {
		for (Pair<CellItem> pair : PaintPowerup.pickPairs(getLevelData().getItems(), destroyedPairs, -1)) {
			getEffects().showLasers(new PrintList<Cell>(pair.first.cell, pair.second.cell), 0.1f, pair.first, false);
			getController().swapHandler.onSwap(pair.first, pair.second, false, false, true);
		}
		// The level data is updated once, after all pairs are cleared and before the fallback
		// runs.
		getLevelData().update();
		getLevelData().fallback.execute();
	}
}
