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
    public TimelineExecutor moveAction = new ScaleEffect(this);
    public TimelineExecutor translateYAction = new TranslateYEffect(this);
    public TimelineExecutor translateZAction = new TranslateZEffect(this);
    public TimelineExecutor fadeAction = new FadeEffect(this);
    public TimelineExecutor alphaAction = new SetAlphaEffect(this);
    public TimelineExecutor scaleAction = new SetScaleEffect(this);
    public TimelineExecutor moveXZAction = new MoveXZEffect(this);
    public TimelineExecutor moveXYAction = new MoveXYEffect(this);

}
