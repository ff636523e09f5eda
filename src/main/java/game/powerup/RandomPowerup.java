package game.powerup;

import app.config.value.IntValue;
import app.game.GameSettings;
import app.screen.PlayScreen;
import com.badlogic.gdx.math.MathUtils;
import game.Game;
import game.level.LevelModule;

/**
 * The Random item (count: saved stageH): turns into one of the four other items, picked at random.
 */
public class RandomPowerup extends LevelModule<RandomPowerup> {

	/**
	 * Uses one Random item and adds one Search, Paint, Clock or Bomb item. With none left the shop
	 * opens instead.
	 */
	public void get () {
		// Items act only while the board is in play (not during the intro or after it ends).
		if (!getLevelData().playing) {
			return;
		}
		IntValue count = Game.scene.config.stageH;
		if (count.getValueChecked() <= 0) {
			Game.shopActions.open.execute();
			return;
		}
		count.decrease(1);
		PlayScreen screen = GameSettings.playScreen;
		screen.setRandomText(count.getValueChecked());
		switch (MathUtils.random(3)) {
			case 0:
				Game.scene.config.stageD.increase(1);
				screen.setSearchText(Game.scene.config.stageD.getValueChecked());
				break;
			case 1:
				Game.scene.config.stageE.increase(1);
				screen.setPaintText(Game.scene.config.stageE.getValueChecked());
				break;
			case 2:
				Game.scene.config.stageF.increase(1);
				screen.setClockText(Game.scene.config.stageF.getValueChecked());
				break;
			default:
				Game.scene.config.stageG.increase(1);
				screen.setBombText(Game.scene.config.stageG.getValueChecked());
				break;
		}
		Game.scene.saveConfig();
	}
}
