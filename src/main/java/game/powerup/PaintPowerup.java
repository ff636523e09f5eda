/*
 * Lets the player spend a Paint item and carries out its effect. get picks a random plain pair
 * through pickPairs and findPair, marks it as painted and saves the lowered count; playPaint later
 * recolours other pairs to the painted type. pickPairs and findPair are shared with BombPowerup,
 * so changes to their rules affect both items.
 */
package game.powerup;

import app.collections.Pair;
import app.collections.PrintList;
import app.config.value.IntValue;
import app.board.layout.LevelEffects;
import app.game.GameSettings;
import game.Game;
import game.cell.Cell;
import game.cell.CellItem;
import game.level.LevelModule;
import java.util.HashMap;

/**
 * The Paint item (count: saved stageE). It paints a matching pair; joining the two painted candies
 * turns some other pairs into the painted candies' type.
 */
public class PaintPowerup extends LevelModule<PaintPowerup> {
	/**
	 * How many pairs a joined paint pair turns into its type.
	 */
	public static final int paintedPairs = 3;

	/**
	 * Uses one Paint item on a pair that can be joined now (any pair if none can). With none left
	 * the shop opens instead; with no plain pair on the board nothing is taken.
	 */
	public void get () {
		// Items act only while the board is in play (not during the intro or after it ends).
		if (!getLevelData().playing) {
			return;
		}
		IntValue count = Game.scene.config.stageE;
		if (count.getValueChecked() <= 0) {
			Game.shopActions.open.execute();
			return;
		}
		// Integer.MAX_VALUE keeps every pair, and -1 as skipIndex leaves out only items whose
		// index is -1.
		Pair<CellItem> pair = findPair(this, pickPairs(getLevelData().getItems(), Integer.MAX_VALUE, -1));
		if (pair == null) {
			return;
		}
		count.decrease(1);
		Game.scene.saveConfig();
		GameSettings.playScreen.setPaintText(count.getValueChecked());
		pair.first.applyPaint();
		pair.second.applyPaint();
		getEffects().ensureTargets(pair.first, pair.second);
		getEffects().playRewardPopup(pair.first, pair.second, true);
	}

	/**
	 * The painted pair first and second were joined: up to paintedPairs other pairs take their
	 * type (index). Pairs change together, so every type keeps an even count and the board can
	 * still be cleared. The changed candies glow gold until ClearTargets restores them.
	 */
	public void playPaint (Cell first, Cell second, int index) {
		PrintList<CellItem> changed = new PrintList<CellItem>();
		// Passing index leaves out candies already of the painted type, so every chosen pair
		// really changes.
		for (Pair<CellItem> pair : pickPairs(getLevelData().getItems(), paintedPairs, index)) {
			for (CellItem item : new PrintList<CellItem>(pair.first, pair.second)) {
				item.setIndex(index);
				item.refreshSprite();
				item.cell.updateLaser();
				item.cell.sprite.setColor(LevelEffects.goldTint);
				changed.push(item);
			}
		}
		// One popup covers every changed candy, then the board's fallback runs.
		getEffects().playRewardPopup(changed, 0.5f);
		getLevelData().fallback.execute();
	}

	/**
	 * Up to count random pairs of plain candies (no paint, no bomb) of the same type, leaving out
	 * the type skipIndex.
	 */
	public static PrintList<Pair<CellItem>> pickPairs (PrintList<CellItem> items, int count, int skipIndex) {
		HashMap<Integer, PrintList<CellItem>> byType = new HashMap<Integer, PrintList<CellItem>>();
		for (CellItem item : items) {
			// Marked candies are never offered, so get never puts a second paint or bomb on a
			// candy.
			if (item.paintPlaced || item.bombPlaced || item.index == skipIndex) {
				continue;
			}
			if (!byType.containsKey(item.index)) {
				byType.put(item.index, new PrintList<CellItem>());
			}
			byType.get(item.index).push(item);
		}
		PrintList<Pair<CellItem>> pairs = new PrintList<Pair<CellItem>>();
		for (PrintList<CellItem> same : byType.values()) {
			// Each type's list is shuffled, then paired in twos, and an odd candy is left out.
			// Example: five red and two blue give two red pairs and one blue pair, with one red
			// unused.
			same.shuffle();
			for (int i = 0; i + 1 < same.size(); i += 2) {
				pairs.push(new Pair<CellItem>(same.get(i), same.get(i + 1)));
			}
		}
		// The mixed list is shuffled again so truncating does not favour any type.
		pairs.shuffle();
		return pairs.truncate(count);
	}

	/**
	 * The first of pairs that a path joins now, else the first pair, else null.
	 */
	public static Pair<CellItem> findPair (LevelModule module, PrintList<Pair<CellItem>> pairs) {
		for (Pair<CellItem> pair : pairs) {
			// findPath is asked once per pair in the shuffled order, so the result is random among
			// joinable pairs.
			if (module.getPairFinder().findPath(pair.first, pair.second).valid) {
				return pair;
			}
		}
		return pairs.size() > 0 ? pairs.first() : null;
	}
}
