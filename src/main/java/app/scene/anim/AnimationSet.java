package app.scene.anim;

import app.animation.timeline.TimelineExecutor;
import game.Game;

/**
 * 定义动画效果集
 */
public class AnimationSet extends Game {

    /**
     * Each executor is built once here with this set as owner, so the set shares one instance per
     * effect.
     */
    public TimelineExecutor scale = new ScaleEffect(this);
    // The paired curves of AnimationTimelines: primary is the X scale, secondary the Y scale.
    public TimelineExecutor primary = new TranslateYEffect(this);
    public TimelineExecutor secondary = new TranslateZEffect(this);
    public TimelineExecutor fadeAction = new FadeEffect(this);
    public TimelineExecutor alphaAction = new SetAlphaEffect(this);
    public TimelineExecutor scaleAction = new SetScaleEffect(this);
    public TimelineExecutor colorG = new MoveXZEffect(this);
    public TimelineExecutor colorB = new MoveXYEffect(this);

}
