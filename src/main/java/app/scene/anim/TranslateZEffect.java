package app.scene.anim;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;

public class TranslateZEffect implements TimelineExecutor {

    @Override
    public void apply(AnimationPlayer animationPlayer, float value) {
        // The curves tagged secondary are Y scales: value times weight, so 0.961875 with weight
        // 2 gives 1.92375.
        float z = value * animationPlayer.weight;
        animationPlayer.setScaleY(z);
    }

    public final AnimationSet animationSet;

    public TranslateZEffect(AnimationSet animationSet) {
        this.animationSet = animationSet;
    }
}
