/*
 * Builds and runs the game-over screen: a hanging rabbit whose body drops into place and then
 * swings without end, and a column of text and buttons that fades in beneath it. buildScene must
 * run first, because it creates every node and animation player that the other methods use.
 * startIntro then restarts the body's player and resets the rest, and showScore rewrites the score
 * label. As timelines are sampled, RopeYUpdater writes the body's Y position, BobUpdater writes
 * its scale, and an inline executor writes rotation for the body and both ears.
 */
package app.gameover;

import app.animation.group.AnimationGroup;
import app.animation.keyframe.BezierKeyframe;
import app.animation.player.AnimationPlayer;
import app.animation.timeline.FloatTimeline;
import app.animation.timeline.TimelineExecutor;
import app.animation.state.AnimationTransitions;
import app.game.Strings;
import app.game.GameCore;
import app.game.GameSettings;
import app.game.MathUtils;
import engine.ui.screen.BaseScreen;
import app.scene.ui.Button;
import app.ui.widget.Image;
import app.ui.widget.Label;
import engine.util.Markup;

import game.Game;
import game.ScreenHolder;

public class GameOverScreen extends BaseScreen<GameOverScreen> {

    public Label scoreLabel;
    /**
     * Each player is taken from its node in buildScene; startIntro reads all eight, so calling it
     * before buildScene throws a NullPointerException.
     */
    public AnimationPlayer failedTextAnimator, scoreLabelAnimator, rabbitBodyAnimator,
            leftEarAnimator, rightEarAnimator, watchButtonAnimator, repeatButtonAnimator, continueTextAnimator;

    public Button watchButton;
    public Image watchSpinner;
    public ScreenHolder belowRabbitGroup;

    @Override
    public void startIntro() {
        // The 1.5 s delay matches bodyAnimation's length, so the column fades in over 0.5 s once
        // the drop has ended.
        belowRabbitGroup.setAlpha(0);
        belowRabbitGroup.node.fadeTo(1, 0.5f).delay(1.5f);
        // The body starts at zero horizontal scale; BobUpdater sets its scale as the timeline runs.
        rabbitBodyAnimator.setScaleX(0);
        // Through the transitions set in buildScene, this player runs the 1.5 s drop and then the
        // repeating swing.
        rabbitBodyAnimator.start();
        // The other seven players are reset here, not started.
        leftEarAnimator.reset();
        rightEarAnimator.reset();
        failedTextAnimator.reset();
        scoreLabelAnimator.reset();
        continueTextAnimator.reset();
        watchButtonAnimator.reset();
        repeatButtonAnimator.reset();
    }

    public void showScore(long score) {
        // Replaces the whole label text, keeping the two colours used in buildScene; the score
        // goes through Strings.numberFormat and is coloured apart from the prefix.
        scoreLabel.setLabelText(Markup.colorize(MathUtils.parseColor("467999"), "Your score: ")
                + Markup.colorize(MathUtils.parseColor("ff6784"), Strings.numberFormat.format(score)));
    }

    @Override
    public void dispose() {
        // Releases Game.gameOverActions, which supplies the mainAction and closeAction bound to
        // the watch and repeat buttons.
        Game.gameOverActions.dispose();
    }

    @Override
    public void buildScene() {
        belowRabbitGroup = root.addGroup("belowRabbitLayer");
        belowRabbitGroup.addImage("bg_light").fullRegion();

        Image rabbitHanging = root.addImage("rabbitHanging");
        rabbitHanging.setY(GameSettings.worldTop - 10);
        // The swing rotation and the scale turn about this origin, which is scaled by screenAspect
        // like the ear offsets below.
        rabbitHanging.setOriginY(-369 * Game.screenAspect);
        rabbitHanging.setOriginX(17 * Game.screenAspect);

        // The ears are children of the body, so they follow its movement, rotation and scale;
        // their origins sit 117 × screenAspect out to the left and right.
        Image earLeft = rabbitHanging.addImage("rabbitEarLeft");
        earLeft.setPosition(-45 * Game.screenAspect, -509 * Game.screenAspect);
        earLeft.setOrigin(-117 * Game.screenAspect, 23 * Game.screenAspect);

        Image earRight = rabbitHanging.addImage("rabbitEarRight");
        earRight.setPosition(68 * Game.screenAspect, -509 * Game.screenAspect);
        earRight.setOrigin(117 * Game.screenAspect, 10 * Game.screenAspect);

        // This one instance serves both bodyScale and bodySwingScale; it keeps no state besides
        // target, so each sample simply rewrites the body's scale.
        BobUpdater bobUpdater = new BobUpdater(this);
        // The value falls from 1089.71 to 847 by 0.9 s and holds there until 1.5 s, so through
        // RopeYUpdater the body moves 242.71 × screenAspect to worldTop - 30, overriding the
        // worldTop - 10 set above; nothing writes Y after this group ends.
        FloatTimeline bodyX = new FloatTimeline(
                new BezierKeyframe(0.0f, 1089.71f, -465.9009f, -465.9009f),
                new BezierKeyframe(0.2333333f, 981, -333.4504f, -333.4504f),
                new BezierKeyframe(0.9f, 847, -100.5f, -100.5f),
                new BezierKeyframe(1.5f, 847, 0.0f, 0.0f)

                );

        bodyX.trackEvent(new RopeYUpdater(this, rabbitHanging));


        // Values are Y-to-X ratios: at 0.2333 s the Y scale is 1.122195 times the X scale, at 0.9
        // s they are equal, and a small 1.025 rebound at 1.2167 s settles back to 1 at 1.5 s.
        var bodyScale = new FloatTimeline(
                new BezierKeyframe(0, 0.9125001f, 0.898691f, 0.898691f),
                new BezierKeyframe(0.2333333f, 1.122195f, 0.3576995f, 0.3576995f),
                new BezierKeyframe(0.9f, 1, -0.05217254f, -0.05217254f),
                new BezierKeyframe(1.216667f, 1.025f, -0.004643947f, -0.004643947f),
                new BezierKeyframe(1.5f, 1, -0.0882348f, -0.0882348f)
                );

        bodyScale.trackEvent(bobUpdater);

        // The 1.5 s length equals the last key time of both timelines.
        var bodyAnimation = new AnimationGroup(1.5f, bodyX, bodyScale);

        // The swing and ear timelines span 0 to 4 s with equal first and last values, so the
        // 4-second repeating groups loop without a jump.
        var bodySwingAngle = new FloatTimeline(
                new BezierKeyframe(0f, -0.3189697f, -4.68103f, -4.68103f),
                new BezierKeyframe(1f, -5, 0, 0),
                new BezierKeyframe(2f, -0.3189697f, 5, 5),
                new BezierKeyframe(3f, 5.000001f, 0, 0),
                new BezierKeyframe(4f, -0.3189697f, -5.318971f, -5.318971f)
                );

        // The angle tracks write the rotation of their player's node.
        TimelineExecutor wobble = (player, angle) -> player.setRotation(angle);
        // The same lambda is reused for both ears; each call receives the player it runs on, so
        // one executor drives three nodes.
        bodySwingAngle.trackEvent(wobble);

        // Ratios of 1, 1.063, 0.987 and 1.051 keep the body stretching slightly while it swings,
        // through the same bobUpdater.
        var bodySwingScale = new FloatTimeline(
                new BezierKeyframe(0, 1, 0.06319201f, 0.06319201f),
                new BezierKeyframe(1, 1.063192f, -0.006728888f, -0.006728888f),
                new BezierKeyframe(2, 0.9865422f, -0.006052494f, -0.006052494f),
                new BezierKeyframe(3, 1.051087f, 0.006728888f, 0.006728888f),
                new BezierKeyframe(4, 1, -0.05108702f, -0.05108702f)
                );

        bodySwingScale.trackEvent(bobUpdater);


        // The left ear alternates between -3.19 and 7.66 each second, giving two sways per 4 s
        // loop.
        var leftEarAngle = new FloatTimeline(
                new BezierKeyframe(0f, -3.193573f, 10.85278f, 10.85278f),
                new BezierKeyframe(1f, 7.65921f,   0, 0),
                new BezierKeyframe(2f, -3.193573f, 0, 0),
                new BezierKeyframe(3f, 7.65921f,   0, 0),
                new BezierKeyframe(4f, -3.193573f, -10.85278f, -10.85278f)
        );

        leftEarAngle.trackEvent(wobble);

        var leftEarScale = new FloatTimeline(
                new BezierKeyframe(0f, 1, -0.08750045f, -0.08750045f),
                new BezierKeyframe(1f, 0.9124995f, 0, 0),
                new BezierKeyframe(2f, 1.000000f, 0, 0),
                new BezierKeyframe(3f, 0.9124995f,   0, 0),
                new BezierKeyframe(4f, 1, 0.08750045f, 0.08750045f)
        );

        // The ear scales go to Strings.curves.scale, not to bobUpdater, whose base scale is
        // computed for the body.
        leftEarScale.trackEvent(Strings.curves.scale);

        var leftEarAnimation = new AnimationGroup(4, leftEarAngle, leftEarScale);
        leftEarAnimation.setRepeat();

        // The right ear's keys fall at 1.066667 and 3.05 s instead of whole seconds, and its
        // values range from -17.02 to 0.56, so it does not mirror the left ear.
        var rightEarAngle = new FloatTimeline(
                new BezierKeyframe(0f, -3.563507f, -12.03993f, -12.03993f),
                new BezierKeyframe(1.066667f, -16.4061f, 3.070128f, 3.070128f),
                new BezierKeyframe(2f, 0.5620731f, 0.7169838f, 0.7169838f),
                new BezierKeyframe(3.05f, -17.02145f, -1.289979f, -1.289979f),
                new BezierKeyframe(4f, -3.563507f, 14.16626f, 14.16626f)
        );

        rightEarAngle.trackEvent(wobble);

        var rightEarScale = new FloatTimeline(
                new BezierKeyframe(0f, 1, -0.08015501f, -0.08015501f),
                new BezierKeyframe(1.066667f, 0.9145013f, 0.005725365f, 0.005725365f),
                new BezierKeyframe(2f, 1, 0.005089208f, 0.005089208f),
                new BezierKeyframe(3.05f, 0.9145013f, 0.004285645f, 0.004285645f),
                new BezierKeyframe(4f, 1, 0.08999862f, 0.08999862f)
        );

        rightEarScale.trackEvent(Strings.curves.scale);

        var rightEarAnimation = new AnimationGroup(4, rightEarScale, rightEarAngle);
        rightEarAnimation.setRepeat();

        var bodySwing = new AnimationGroup(
                4,
                bodySwingAngle, bodySwingScale);
        bodySwing.setRepeat();

        // Starts with bodyAnimation and moves on to bodySwing once it finishes.
        AnimationTransitions bodyTransitions = new AnimationTransitions(bodyAnimation);
        bodyTransitions.addTransition(bodyAnimation, bodySwing);

        // setTransitions, not setAnimation, gives the body's player its two-stage sequence.
        var bodyAnimationPlayer = rabbitHanging.getComponent(AnimationPlayer.class);
        bodyAnimationPlayer.setTransitions(bodyTransitions);
        rabbitBodyAnimator = bodyAnimationPlayer;

        // Each ear's player gets one repeating 4 s group and no transitions.
        var leftPlayer = earLeft.getComponent(AnimationPlayer.class);
        leftPlayer.setAnimation(leftEarAnimation);
        leftEarAnimator = leftPlayer;

        var rightPlayer = earRight.getComponent(AnimationPlayer.class);
        rightPlayer.setAnimation(rightEarAnimation);
        rightEarAnimator = rightPlayer;

        // The column lives in belowRabbitGroup, so it shares that group's fade from startIntro.
        Image failedText = belowRabbitGroup.addImage("failedText");

        failedText.setX(0);
        // All five column players use zCurve with an overridden time scale; their speeds rise by
        // 0.2 from top to bottom (1.8, 2.0, 2.2, 2.4, 2.6).
        AnimationPlayer failedTextPlayer = failedText.getComponent(AnimationPlayer.class);
        failedTextPlayer.setAnimation(Strings.timelines.zCurve);
        failedTextPlayer.setWeight(GameCore.screenScale * 0.9f);
        failedTextPlayer.useOverrideTimeScale();
        failedTextPlayer.setSpeed(1.8f);
        failedTextAnimator = failedTextPlayer;


        // showScore rebuilds this text in the same two colours from the score it is given.
        Label scoreText = belowRabbitGroup.addLabel(Markup.colorize(MathUtils.parseColor("467999"), "Your score: ")
                + Markup.colorize(MathUtils.parseColor("ff6784"), "230,250"));

        // The column's Y offsets are -100, -200, -280 and -410 times screenScale; for example,
        // with screenScale 2 the repeat button sits at -820.
        scoreText.setY(100 * GameCore.screenScale * -1);
        scoreText.setScale(0.8f * GameCore.screenScale);
        scoreLabel = scoreText;

        AnimationPlayer scoreAnimPlayer = scoreLabel.getComponent(AnimationPlayer.class);
        scoreAnimPlayer.setAnimation(Strings.timelines.zCurve);
        scoreAnimPlayer.setWeight(GameCore.screenScale * 0.9f);
        scoreAnimPlayer.useOverrideTimeScale();
        scoreAnimPlayer.setSpeed(2.0f);
        scoreLabelAnimator = scoreAnimPlayer;


        Label continueText = belowRabbitGroup.addLabel("Watch to continue playing!");
        continueText.setColor(MathUtils.parseColor("467999"));

        continueText.setY(200 *  GameCore.screenScale * -1);
        AnimationPlayer continuePlayer = continueText.getComponent(AnimationPlayer.class);
        continuePlayer.setAnimation(Strings.timelines.zCurve);
        continuePlayer.setWeight(GameCore.screenScale * 0.65f);
        continuePlayer.useOverrideTimeScale();
        continuePlayer.setSpeed(2.2f);
        continueTextAnimator = continuePlayer;

        Button watchButtonBase = belowRabbitGroup.addButton("blueLongButton", Game.gameOverActions.mainAction, this);
        watchButtonBase.setScale(0.5625f * GameCore.screenScale * 1.15f);

        watchButtonBase.setY(280 * GameCore.screenScale * -1);
        watchButton = watchButtonBase;

        watchButton.addLabel("Watch");
        watchButton.setColor(Strings.watchColor);
        watchButton.addAction(Strings.watchAction);
        // The spinner is a child of the watch button, so its 0.5 scale is applied on top of the
        // button's own scale.
        Image spinner = Game.createLoadingSpinner(watchButton);
        spinner.setScale(0.5f);
        watchSpinner = spinner;

        AnimationPlayer watchButtonAnimatorPlayer = watchButton.getComponent(AnimationPlayer.class);
        watchButtonAnimatorPlayer.setAnimation(Strings.timelines.zCurve);
        watchButtonAnimatorPlayer.setWeight(0.5625f * GameCore.screenScale * 1.15f);
        watchButtonAnimatorPlayer.useOverrideTimeScale();
        watchButtonAnimatorPlayer.setSpeed(2.4f);
        watchButtonAnimator = watchButtonAnimatorPlayer;

        // The repeat button runs closeAction, and its player's weight repeats the 0.8 ×
        // screenScale passed to setScale.
        Button repeatButton = belowRabbitGroup.addButton("repeatButton", Game.gameOverActions.closeAction, this);
        repeatButton.setScale(0.8f * GameCore.screenScale);

        repeatButton.setY(410 * GameCore.screenScale * -1);
        AnimationPlayer repeatButtonAnimatorPlayer = repeatButton.getComponent(AnimationPlayer.class);
        repeatButtonAnimatorPlayer.setAnimation(Strings.timelines.zCurve);
        repeatButtonAnimatorPlayer.setWeight(0.8f * GameCore.screenScale);
        repeatButtonAnimatorPlayer.useOverrideTimeScale();
        repeatButtonAnimatorPlayer.setSpeed(2.6f);
        repeatButtonAnimator = repeatButtonAnimatorPlayer;



    }
}
