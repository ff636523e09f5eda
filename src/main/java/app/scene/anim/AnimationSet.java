package app.scene.anim;

import app.animation.timeline.TimelineExecutor;
import game.Game;

/**
 * The set of animation effects.
 */
public class AnimationSet extends Game {

    /**
     * Each executor is built once here with this set as owner, so the set shares one instance per
     * effect.
     */
    public TimelineExecutor scale = new ScaleEffect(this);
    // The paired curves of AnimationTimelines: the X scale and the Y scale.
    public TimelineExecutor scaleX = new ScaleXEffect(this);
    public TimelineExecutor scaleY = new ScaleYEffect(this);
    public TimelineExecutor fadeAction = new FadeEffect(this);
    public TimelineExecutor alphaAction = new SetAlphaEffect(this);
    public TimelineExecutor scaleAction = new SetScaleEffect(this);
    public TimelineExecutor colorG = new GreenEffect(this);
    public TimelineExecutor colorB = new BlueEffect(this);

}
