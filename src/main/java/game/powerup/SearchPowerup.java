package game.powerup;

import app.config.value.IntValue;
import app.game.GameSettings;
import game.Game;
import game.level.screen.LevelPlay;
import game.level.LevelModule;

/**
 * The Search item (count: saved stageD): shows a pair that can be joined now.
 */
public class SearchPowerup extends LevelModule<SearchPowerup> {

	/**
	 * Uses one Search item. With none left the shop opens instead; with no pair on the board, or
	 * the hint already showing, nothing is taken.
	 */
	public void get () {
		// Items act only while the board is in play (not during the intro or after it ends).
		if (!getLevelData().playing) {
			return;
		}
		IntValue count = Game.scene.config.stageD;
		if (count.getValueChecked() <= 0) {
			Game.shopActions.open.execute();
			return;
		}
		LevelPlay.PendingMove move = getPairFinder().getPendingMove();
		if (move == null || getEffects().isEffectDone(move.startCell) || getEffects().isEffectDone(move.endCell)) {
			return;
		}
		count.decrease(1);
		Game.scene.saveConfig();
		GameSettings.playScreen.setSearchText(count.getValueChecked());
		getLevelPlay().showHint();
	}
}
