package app.scene.action;

import engine.event.handler.Task;

public class ShowLevelMenuAction implements Task
{
    public final AnimationHub owner;

    public ShowLevelMenuAction(AnimationHub owner)
    {
        this.owner = owner;
    }

    @Override
    public void execute()
    {
        // Reuses the owner's tick (back to the menu) instead of the factory directly.
        owner.tick.execute();
    }
}
