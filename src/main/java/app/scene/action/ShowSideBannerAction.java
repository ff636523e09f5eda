package app.scene.action;

import engine.event.handler.Task;
import engine.ui.Popup;
import game.Game;

public class ShowSideBannerAction implements Task
{
    public final SceneActions owner;

    public ShowSideBannerAction(SceneActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        Popup popup = Game.pausePopup;
        // Fetches the side banner only while the pause popup exists and shows.
        if (popup != null && popup.isShowing())
        {
            popup.sideBanner.get();
        }
    }
}
