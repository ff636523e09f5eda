/*
 * Task run when help closes. It goes through owner.tick, so changing tick also changes this.
 */
package app.scene.action;

import engine.event.handler.Task;

public class HelpClosedAction implements Task
{
    public final SettingsActions owner;

    public HelpClosedAction(SettingsActions owner)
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
