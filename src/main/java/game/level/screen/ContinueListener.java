/*
 * Receives the player's answer from the game-over screen and either resumes the level with
 * refilled time or hands it to LevelPlay.loseLevel.
 */
package game.level.screen;

import game.Resources;
import app.game.GameCore;
import app.game.GameSettings;
import engine.dialog.Callback;

public class ContinueListener implements Callback {
    public final LevelPlay screen;

    public ContinueListener(LevelPlay screen) {
        this.screen = screen;
    }

    @Override
    public void onResult(boolean result) {
        // Only a confirmed result continues. The 9999 added time is clamped by addTime, so the
        // timer refills to a full frame.
        if (result) {
            // The continue is counted before the time refill, and the level's resumeTask runs only
            // after the play HUD is shown again.
            LevelPlay.countContinue(screen);
            screen.addTime(9999);
            GameSettings.playScreen.show();
            screen.getLevelData().resumeTask.execute();
            GameCore.sendEvent(GameCore.mapToText(Resources.reviveEvent), LevelPlay.getAnimation(screen));
        } else {
            // A refused continue loses the level: the missed pair shows, then the restart.
            screen.loseLevel();
        }
    }
}
