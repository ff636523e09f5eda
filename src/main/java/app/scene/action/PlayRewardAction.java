package app.scene.action;

import engine.event.handler.Task;
import engine.ui.Popup;
import game.Game;

public class PlayRewardAction implements Task
{
    public final SceneActions owner;

    public PlayRewardAction(SceneActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        Popup popup = Game.pausePopup;
        // Needs the popup showing and its HUD ready. Otherwise the reward handler never runs.
        if (popup != null && popup.isShowing() && popup.hud.ready)
        {
            Game.rewardFactory.handler.execute();
        }
    }
}
