package app.scene.action;

import engine.event.handler.Task;
import engine.ui.Popup;
import game.Game;

public class ShowTopBannerAction implements Task
{
    public final SceneActions owner;

    public ShowTopBannerAction(SceneActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        Popup popup = Game.pausePopup;
        // Does nothing unless the pause popup exists and is showing.
        if (popup != null && popup.isShowing())
        {
            popup.topBanner.get();
        }
    }
}
