package game.level.screen;

import game.Game;
import app.game.GameSettings;
import game.level.LevelModule;

public class TimerScreen extends LevelModule<TimerScreen> {
    public float totalFrames;

    @Override
    public void onStart() {
        // Requires a frame, so setupBoard must have run first.
        this.totalFrames = Game.scene.config.progressColor.frame.totalTime;
    }

    @Override
    public void onPostUpdate() {
        // While paused, shows the remaining time as a fraction of the frame, on the bar and as a
        // percentage.
        if (Game.level.paused) {
            GameSettings.playScreen.setProgress(getLevelPlay().timer.getRemaining() / totalFrames);
            GameSettings.playScreen.setProgressLabel(getLevelPlay().timer.getRemaining() / totalFrames * 100f);
        }
    }
}
