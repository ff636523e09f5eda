package app.scene.action;

import engine.event.handler.Task;
import engine.ui.Popup;
import game.Game;

public class ShowBottomBannerAction implements Task
{
    public final SceneActions owner;

    public ShowBottomBannerAction(SceneActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        Popup popup = Game.pausePopup;
        // Skips fetching the bottom banner when the pause popup is absent or hidden.
        if (popup != null && popup.isShowing())
        {
            popup.bottomBanner.get();
        }
    }
}
