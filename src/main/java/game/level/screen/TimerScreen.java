package game.level.screen;

import game.Game;
import app.progress.ProgressConfig;
import app.game.GameSettings;
import game.level.LevelModule;

public class TimerScreen extends LevelModule<TimerScreen> {
    public float totalFrames;

    @Override
    public void onStart() {
        // Requires a frame, so setupBoard must have run first.
        this.totalFrames = ((ProgressConfig.ProgressValues) Game.scene.config).progressColor.frame.frames;
    }

    @Override
    public void onStop() {
        // While paused, stores the remaining time both as a fraction of the frame and as a raw
        // value.
        if (Game.pausePopup.paused) {
            GameSettings.particleSystem.setStageF(getActors().cellView.getRemaining() / totalFrames);
            GameSettings.particleSystem.setStageC(getActors().cellView.getRemaining());
        }
    }
}
