package app.scene.action;

import engine.event.handler.Task;
import engine.ui.Popup;
import game.Game;

public class ShowPanelAction implements Task
{
    public final SceneActions owner;

    public ShowPanelAction(SceneActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        Popup popup = Game.pausePopup;
        // Does nothing when the pause popup is null or not showing.
        if (popup != null && popup.isShowing())
        {
            popup.panel.get();
        }
    }
}
