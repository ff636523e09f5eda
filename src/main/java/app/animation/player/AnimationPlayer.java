package app.animation.player;

import engine.event.handler.Task;

import app.animation.group.AnimationGroup;
import app.animation.state.AnimationTransitions;
import app.game.Engine;
import app.scene.SceneComponent;
import app.ui.widget.Widget;
import app.util.Clock;

/**
 * Plays an {@link AnimationGroup}.<br>
 */
public class AnimationPlayer extends SceneComponent<AnimationPlayer>
{
    /**
     * Multiplies the time step for both the start delay countdown and the position.
     */
    public float speed = 1;
    public AnimationGroup animation;
    public float startDelay;
    public boolean playing;
    public float remainingDelay;
    public float position;
    public float weight = 1f;
    public AnimationTransitions transitions;
    public boolean removeOnFinish;
    public Task finishCallback;
    /**
     * Left null unless useOverrideTimeScale is called, and passed to Engine.getDelta as is.
     */
    public Clock.TimeScaleMode timeScaleMode;
    
    /**
     * Set the current {@link AnimationGroup}.<br>
     * @param animation     The {@link AnimationGroup} that is currently playing.
     * @return              Returns {@link this}.
     */
    public AnimationPlayer setAnimation(final AnimationGroup animation)
    {
        // Only stores the group. It is applied at the next update, play or start.
        this.animation = animation;
        return this;
    }
    
    /**
     * Start playing the {@link AnimationGroup}.<br>
     * @param animation     The {@link AnimationGroup} to play.
     * @return              Returns {@link this}.
     */
    public AnimationPlayer play(final AnimationGroup animation)
    {
        this.animation = animation;
        playing = true;
        
        // Start a new animation from 0:
        position = 0;
        
        // play skips the start delay, while reset and start count it again.
        remainingDelay = 0;
        
        // Instant effect (Apply at 0 time):
        apply(position);
        
        // Provide current instance:
        return this;
    }
    
    /**
     * Create a {@link Task} that plays the given {@link AnimationGroup}.<br>
     * @param animation     The {@link AnimationGroup} that will be played by the {@link Task}.
     * @return              The {@link Task} that plays the animation.
     */
    public Task createPlayCallback(final AnimationGroup animation)
    {
        return new RestartCallback(this, animation);
    }
    
    /**
     * Runs every frame once started (SceneNode's post-update pass).
     */
    @Override
    public void onPostUpdate()
    {
        // Advance the clock while playing (an idle player with no group does nothing):
        if (playing && animation != null)
        {
            // Each call advances the player by the engine delta for timeScaleMode.
            update(getDelta());
        }
    }
    
    /**
     * Apply without moving forwards. Used to *Reapply* the motion of the animation from *position*.<br>
     * @return              Returns {@link AnimationPlayer}.
     */
    public AnimationPlayer reapply()
    {
        apply(position);
        return this;
    }
    
    /**
     * Use the override time scale mode.<br>
     * @return              Returns {@link this}.
     */
    public AnimationPlayer useOverrideTimeScale()
    {
        timeScaleMode = Clock.TimeScaleMode.overrideTimeScale;
        return this;
    }
    
    /**
     * Reset the timeline.<br>
     * @return              Returns {@link this}.
     */
    public AnimationPlayer restart()
    {
        reset();
        playing = true;
        
        return this;
    }
    
    /**
     * Reset the position of the animation.<br>
     * @return              Returns {@link this}.
     */
    public AnimationPlayer reset()
    {
        playing = true;
        position = 0;
        // Unlike play, the start delay is counted again here.
        remainingDelay = startDelay;
        // Applies position 0 at once so the targets show the start state while the delay counts
        // down.
        apply(position);
        
        return this;
    }
    
    /**
     * Restart the animation without any start delay.<br>
     * @return              Returns {@link AnimationPlayer}.
     */
    public AnimationPlayer restartWithoutDelay()
    {
        playing = true;
        position = 0;
        remainingDelay = 0;
        apply(position);
        
        return this;
    }
    
    /**
     * Start the animation.<br>
     */
    public void start()
    {
        playing = true;
        
        if (transitions != null)
        {
            // When transitions are set, start always begins from transitions.current, not from the
            // group last played.
            this.animation = transitions.current;
        }
        
        position = 0;
        remainingDelay = startDelay;
        apply(position);
    }
    
    /**
     * Get the frame time for this player's time scale mode.<br>
     * @return              The frame time, in seconds.
     */
    public final float getDelta()
    {
        return Engine.getDelta(timeScaleMode);
    }
    
    /**
     * Advance the current animation.<br>
     * @param delta         The frame time, in seconds.
     */
    public void update(float delta)
    {
        // While delaying, the position stays put and nothing is applied. Example: a delay of 1
        // with delta 0.4 and speed 1 takes three updates to run out, and the leftover -0.2 is not
        // added to the position.
        if (remainingDelay > 0)
        {
            // Count down the start delay:
            remainingDelay -= (delta * speed);
        }
        else
        {
            // Increment the position using the delta time:
            position += (delta * speed);
            // The position is clamped before applying, so the final frame is applied at exactly
            // the duration.
            if (position > animation.duration)
            {
                position = animation.duration;
            }
            
            // Apply the animation using the position (clock):
            apply(position);
            
            // Ensure that frames don't play if the duration of the animation has passed:
            clampAndFinish();
        }
    }
    
    /**
     * Update the animation at a certain position.<br>
     * @param position      The position at which to apply the animation.
     */
    public void apply(final float position)
    {
        // Every track of the group is applied at this position; with no group set (a player reset
        // before anything was played) there is nothing to apply.
        if (animation != null)
        {
            animation.apply(this, position);
        }
    }
    
    /**
     * Check if the animation has completed.<br>
     */
    public final void clampAndFinish()
    {
        /*
         * If after updating the position, it is past the duration:
         */
        if (position >= animation.duration)
        {
            // Cap the position at the duration:
            this.position = animation.duration;
            
            // Handle the end of the animation:
            handleEnd();
        }
    }
    
    /**
     * Repeat the animation or finish it.<br>
     */
    public final void handleEnd()
    {
        // A repeating group goes through reset, so each loop starts again at 0 and waits the start
        // delay again. Time past the end is dropped.
        if (animation.repeat)
        {
            reset();
        }
        else
        {
            finishOrTransition();
        }
    }
    
    /**
     * Alert the callback.<br>
     */
    public final void notifyFinished()
    {
        // Alert the callback:
        if (finishCallback != null)
        {
            // The callback runs before removeFromParent.
            finishCallback.execute();
        }
        
        // Remove from parent:
        if (removeOnFinish)
        {
            dispose();
        }
    }
    
    public void finishOrTransition()
    {
        // Cleared first. restartWithoutDelay sets it again if a transition follows.
        playing = false;
        
        if (transitions != null)
        {
            final AnimationGroup nextAnimation = transitions.getNextAnimation(animation);
            
            if (nextAnimation != null)
            {
                this.animation = nextAnimation;
                // The next group is applied at 0 right away. The finish callback runs only when
                // the chain reaches a group with no transition.
                restartWithoutDelay();
            }
            else
            {
                notifyFinished();
            }
        }
        else
        {
            notifyFinished();
        }
    }
    
    /**
     * Set the playback speed of the animation.<br>
     * Default: 1.<br>
     * @param speed         The playback speed to set.
     * @return              Returns {@link this}.
     */
    public AnimationPlayer setSpeed(float speed)
    {
        this.speed = speed;
        
        return this;
    }
    
    /**
     * Set the length of time before the animation is to be started.<br>
     * @param startDelay    The length of time until the animation is played.
     * @return              Returns {@link this}.
     */
    public AnimationPlayer setStartDelay(float startDelay)
    {
        this.startDelay = startDelay;
        // Also sets the running countdown, so calling this during playback stops the position from
        // advancing until the delay runs out.
        this.remainingDelay = startDelay;
        
        return this;
    }
    
    public AnimationPlayer setWeight(float weight)
    {
        this.weight = weight;
        
        return this;
    }
    
    /**
     * The node's picture: its first image, or its first text when it has no image. The node
     * setters (setAlpha, setScale, setX …) come from the node handle this component is.
     */
    public Widget getTarget()
    {
        return node.currentImage();
    }
    
    public AnimationPlayer setTransitions(final AnimationTransitions transitions)
    {
        this.transitions = transitions;
        // Replaces any group set earlier with transitions.current.
        this.animation = this.transitions.current;
        
        return this;
    }
}
