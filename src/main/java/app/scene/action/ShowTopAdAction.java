package app.scene.action;

import engine.event.handler.Task;
import engine.ui.Popup;
import game.Game;

public class ShowTopAdAction implements Task
{
    public final SceneActions owner;

    public ShowTopAdAction(SceneActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        Popup popup = Game.pausePopup;
        // Fetches the top ad only while the pause popup exists and shows.
        if (popup != null && popup.isShowing())
        {
            popup.topAd.get();
        }
    }
}
