/*
 * Lets the player spend a Clock item during play to refill the level timer, saving the lowered
 * count and updating the HUD.
 */
package game.powerup;

import app.config.value.IntValue;
import app.game.GameSettings;
import game.Game;
import game.level.LevelModule;

/**
 * The Clock item (count: saved stageF): fills the level's time bar.
 */
public class ClockPowerup extends LevelModule<ClockPowerup> {

	/**
	 * Uses one Clock item; addTime caps the time at a full bar and shows the "+N" gained. With
	 * none left the shop opens instead.
	 */
	public void get () {
		// Items act only while the board is in play (not during the intro or after it ends).
		if (!getLevelData().playing) {
			return;
		}
		IntValue count = Game.scene.config.stageF;
		if (count.getValueChecked() <= 0) {
			Game.shopActions.open.execute();
			return;
		}
		count.decrease(1);
		Game.scene.saveConfig();
		GameSettings.playScreen.setClockText(count.getValueChecked());
		// Adds a whole frame and lets addTime clamp it: with 60 in total and 20 left, the timer
		// ends at 60, a gain of 40.
		getLevelPlay().addTime(Game.scene.config.progressColor.frame.totalTime);
	}
}
