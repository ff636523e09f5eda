package app.scene.action;

import engine.event.handler.Task;
import game.Game;

public class OpenShopAction implements Task
{
    public final SceneActions owner;

    public OpenShopAction(SceneActions owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Builds the UI first, then dismisses the popup and resets speed, then runs the tween
        // handler.
        Game.pausePopup.content.buildUi();
        SceneActions.restart(owner);
        Game.tweenFactory.handler.execute();
    }
}
