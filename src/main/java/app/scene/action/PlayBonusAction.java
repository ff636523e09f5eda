package app.scene.action;

import engine.event.handler.Task;
import engine.ui.Popup;
import game.Game;

public class PlayBonusAction implements Task
{
    public final SceneActions owner;

    public PlayBonusAction(SceneActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        Popup popup = Game.pausePopup;
        // Uses the same guard as PlayRewardAction: popup showing and HUD ready, else nothing runs.
        if (popup != null && popup.isShowing() && popup.hud.ready)
        {
            Game.fontFactory.handler.execute();
        }
    }
}
