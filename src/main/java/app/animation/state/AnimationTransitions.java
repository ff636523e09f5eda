/*
 * Chains animation groups: a player starts on current, and when a non-repeating group finishes,
 * the player looks up the next group using the finished one as the key.
 */
package app.animation.state;

import app.animation.group.AnimationGroup;
import app.collections.EntryMap;

public class AnimationTransitions
{
    public EntryMap<AnimationGroup, AnimationGroup> transitionMap = new EntryMap<>();
    
    /**
     * Read by AnimationPlayer's setTransitions and start; nothing here advances it.
     */
    public AnimationGroup current;
    
    public AnimationTransitions(final AnimationGroup initial)
    {
        this.current = initial;
    }
    
    public AnimationTransitions addTransition(final AnimationGroup fromGroup, final AnimationGroup toGroup)
    {
        transitionMap.put(fromGroup, toGroup);
        return this;
    }
    
    public AnimationGroup getNextAnimation(final AnimationGroup group)
    {
        return transitionMap.get(group);
    }
}
