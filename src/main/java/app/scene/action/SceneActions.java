package app.scene.action;

import engine.event.handler.Listener;
import engine.event.handler.Task;
import engine.graphics.time.TimeScale;
import game.Game;

/**
 * Holds the scene-level tasks, each owned by this instance. ResumeMusicHandler and OpenShopAction
 * reset state through restart.
 */
public class SceneActions extends Game
{
    public Task checkPurchaseHandler = new CheckPurchaseAction(this);
    public Task startLevelHandler = new StartLevelAction(this);
    public Task resetSpeedHandler = new ResetSpeedAction(this);
    public Listener<Move.MoveInfo> musicResumeHandler = new ResumeMusicHandler(this);
    public Task openShopHandler = new OpenShopAction(this);
    public Task showScoreHandler = new ShowScoreAction(this);
    public Task playBonusHandler = new PlayBonusAction(this);
    public Task showTopAdHandler = new ShowTopAdAction(this);
    public Task showPanelHandler = new ShowPanelAction(this);
    public Task topBannerHandler = new ShowTopBannerAction(this);
    public Task bottomBannerHandler = new ShowBottomBannerAction(this);
    public Task sideBannerHandler = new ShowSideBannerAction(this);
    public Task rewardHandler = new PlayRewardAction(this);

    public static void restart(SceneActions owner)
    {
        owner.resetGameState();
    }

    public final void resetGameState()
    {
        // Assumes pausePopup is non-null. The dismiss happens before speed returns to normal.
        Game.pausePopup.dismiss();
        TimeScale.factor = 1.0F;
    }
}
