package game.scene.action;

import app.game.GameSettings;
import engine.event.handler.Task;
import game.Game;

/**
 * Hub of the main menu ("Menu"): showing it, and its Play, star and settings buttons, each the
 * task of the hub that owns that job.
 */
public class MenuActions extends Game
{
    /** Shows the menu alone: the screens of a left level or a closed panel go. */
    public Task handler = () -> GameSettings.menuScene.reset();
    /** Multiplayer's second option: shows the "Join" screen. */
    public Task showJoin = () -> Game.joinScreen.get();
    /**
     * Play: with a level saved mid-play, the continue prompt asks first (its OK starts that
     * level); otherwise straight into the level, or through the tutorial first.
     */
    public Task playAction = () ->
    {
        if (Game.scene.config.progressColor != null && Game.scene.config.progressColor.frame != null)
        {
            int level = Game.scene.config.progressColor.level.getValueChecked();
            Game.scoreBoard.scoreHandler.accept(level, level);
        }
        else
        {
            Game.sceneActions.startOrTutorial.execute();
        }
    };
    /** Star: the rate dialog. */
    public Task starAction = () -> Game.rateActions.playRateHandler.execute();
    public Task settingsAction = () -> Game.settingsActions.settingsHandler.execute();
}
