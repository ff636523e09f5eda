package app.scene.action;

import game.level.Level;
import app.game.GameSettings;
import engine.event.handler.Task;
import engine.graphics.time.TimeScale;

public class StartLevelAction implements Task
{
    public final SceneActions owner;

    public StartLevelAction(SceneActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Restores normal speed, which OpenShopAction sets to 0, then shows Play alone (menu and
        // dialogs go), restarts the Level and plays the episode.
        TimeScale.factor = 1.0F;
        GameSettings.playScreen.reset();
        ((Level) GameSettings.worldScene.lookup("Level", Level.class)).restart();
        GameSettings.worldScene.showFunnyEpisode();
    }
}
