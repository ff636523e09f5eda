/*
 * A Task that, when executed, calls play on the stored player, restarting the stored group from
 * position zero with no start delay.
 */
package app.animation.player;

import engine.event.handler.Task;

import app.animation.group.AnimationGroup;

public class RestartCallback implements Task
{
    private final AnimationPlayer player;
    private final AnimationGroup animation;
    
    public RestartCallback(AnimationPlayer player, AnimationGroup animation)
    {
        this.player = player;
        this.animation = animation;
    }
    
    @Override
    public void execute()
    {
        player.play(animation);
    }
}
