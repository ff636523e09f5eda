package app.gameover;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;
import app.game.GameCore;
import app.game.MathUtils;

public class BobUpdater implements TimelineExecutor {
    public final GameOverScreen target;

    public BobUpdater(GameOverScreen target) {
        this.target = target;
    }

    /**
     * The body's squash: both axes share one base scale, and only the Y scale follows the sampled
     * value. (This also restores the zero X scale startIntro gives the body.)
     */
    @Override
    public void apply(AnimationPlayer in, float value) {
        float scale = MathUtils.multiply(GameCore.screenScale, 1.5f) * 1.1f;
        in.setScaleX(scale);
        in.setScaleY(value * scale);
    }
}
