package app.gameover;

import app.animation.timeline.TimelineExecutor;
import app.animation.player.AnimationPlayer;
import app.game.GameCore;
import app.util.math.MathUtils;

public class BobUpdater implements TimelineExecutor {
    public final GameOverScreen target;

    public BobUpdater(GameOverScreen targetC) {
        this.target = targetC;
    }

    /**
     * Both offsets share one sine term, and only offy is scaled by the sampled value, so a value
     * of 0 gives offy 0.
     */
    @Override
    public void apply(AnimationPlayer in, float value) {
        float offx = MathUtils.sin(GameCore.screenScale, 1.5f) * 1.1f,
                offy = value * MathUtils.sin(GameCore.screenScale, 1.5f) * 1.1f;

        in.setOffset(offx, offy);
    }
}
