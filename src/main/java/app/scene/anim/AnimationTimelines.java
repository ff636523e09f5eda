/*
 * Builds seven curve groups in the constructor, each from two FloatTimelines of BezierKeyframes,
 * and stores all three objects of each group in public fields. Each timeline is tagged through
 * trackEvent with one executor from Strings.curves. Each pair is then wrapped in an AnimationGroup
 * whose first argument equals the time of both timelines' last keyframe. Only the translateY group
 * is made repeating.
 */
package app.scene.anim;

import app.game.Strings;
import app.animation.group.AnimationGroup;
import app.animation.keyframe.BezierKeyframe;
import app.animation.timeline.FloatTimeline;
import game.Game;

/**
 * The keyframe curves of the animation clips.
 */
public class AnimationTimelines extends Game {

    /**
     * Move pair: both timelines go from value 0.0 to 1.0 over the same four times, passing above
     * 1.0 on the way (1.156969 and 1.062444).
     */
    public FloatTimeline moveTimeline;
    public FloatTimeline moveEase;
    public AnimationGroup moveCurve;

    /**
     * TranslateY pair: eight shared times from 0.0 to 2.5. Both timelines start and end at 1.0 and
     * stay within 0.1 of it in between.
     */
    public FloatTimeline translateYTimeline;
    public FloatTimeline translateYEase;
    public AnimationGroup translateYCurve;

    /**
     * Scale pair: six shared times up to 0.7333333, starting and ending at 1.0. At 0.1833333 the
     * first timeline rises to 1.193905 while the second dips to 0.7978123.
     */
    public FloatTimeline scaleTimeline;
    public FloatTimeline scaleEase;
    public AnimationGroup scaleCurve;

    /**
     * Fade pair: five shared times up to 0.5333334, starting and ending at 1.0.
     */
    public FloatTimeline fadeTimeline;
    public FloatTimeline fadeEase;
    public AnimationGroup fadeCurve;

    /**
     * Alpha pair: its keyframes are copies of the fade pair's, so editing one pair leaves the
     * other unchanged; only the tags differ.
     */
    public FloatTimeline alphaTimeline;
    public FloatTimeline alphaEase;
    public AnimationGroup alphaCurve;

    /**
     * Z pair: starts at 0.01 rather than 0.0 and reaches 1.0 at 0.3333333. The second timeline
     * then holds 1.0 until 0.5666667, while the first overshoots to 1.012187 at 0.4333333 and
     * comes back.
     */
    public FloatTimeline zTimeline;
    public FloatTimeline zEase;
    public AnimationGroup zCurve;

    /**
     * Rotate pair: the only pair that ends lower than it starts, going from 1.0 to 0.0 by
     * 0.3333333 after a brief rise above 1.0.
     */
    public FloatTimeline rotateTimeline;
    public FloatTimeline rotateEase;
    public AnimationGroup rotateCurve;

    /**
     * Every keyframe passes equal third and fourth arguments, and the two timelines of each pair
     * share identical keyframe times; keep the times shared when editing a pair.
     */
    public AnimationTimelines() {
        // move timeline
        moveTimeline = new FloatTimeline(
                new BezierKeyframe(0.08333334f, 0.0f, 5.339857f, 5.339857f),
                new BezierKeyframe(0.3f, 1.156969f, 2.228903f, 2.228903f),
                new BezierKeyframe(0.5166667f, 0.9658579f, -0.3272186f, -0.3272186f),
                new BezierKeyframe(0.6666667f, 1.0f, 0.2276138f, 0.2276138f));
        // The scaleX and scaleY tags tell the two timelines of a group apart. Move is the only
        // pair whose first keyframe is later than 0.0, at 0.08333334.
        moveTimeline.trackEvent(Strings.curves.scaleX);

        // move ease
        moveEase = new FloatTimeline(
                new BezierKeyframe(0.08333334f, 0.0f, 4.846154f, 4.846154f),
                new BezierKeyframe(0.3f, 1.05f, 2.451794f, 2.451794f),
                new BezierKeyframe(0.5166667f, 1.062444f, -0.1794296f, -0.1794296f),
                new BezierKeyframe(0.6666667f, 1.0f, -0.4162931f, -0.4162931f));
        // The move group below takes 0.6666667, the last keyframe time that both move timelines
        // share.
        moveEase.trackEvent(Strings.curves.scaleY);

        // move curve
        moveCurve = new AnimationGroup(0.6666667f, moveTimeline, moveEase);

        // translate y timeline
        translateYTimeline = new FloatTimeline(
                new BezierKeyframe(0.0f, 1.0f, 0.2205882f, 0.2205882f),
                new BezierKeyframe(0.2833333f, 1.0625f, -0.01470587f, -0.01470587f),
                new BezierKeyframe(0.5333334f, 1.0f, -0.08750002f, -0.08750002f),
                new BezierKeyframe(0.8666667f, 1.025f, -0.001973685f, -0.001973685f),
                new BezierKeyframe(1.183333f, 1.0f, -0.04526446f, -0.04526446f),
                new BezierKeyframe(1.55f, 0.9957534f, -0.0008908939f, -0.0008908939f),
                new BezierKeyframe(1.983333f, 1.0f, 0.004899914f, 0.004899914f),
                new BezierKeyframe(2.5f, 1.0f, 0.0f, 0.0f));
        translateYTimeline.trackEvent(Strings.curves.scaleX);

        // translate y ease
        translateYEase = new FloatTimeline(
                new BezierKeyframe(0.0f, 1.0f, -0.2647052f, -0.2647052f),
                new BezierKeyframe(0.2833333f, 0.9250002f, 0.06295891f, 0.06295891f),
                new BezierKeyframe(0.5333334f, 1.022656f, 0.1186124f, 0.1186124f),
                new BezierKeyframe(0.8666667f, 0.9715232f, -0.01917532f, -0.01917532f),
                new BezierKeyframe(1.183333f, 1.007955f, 0.008831784f, 0.008831784f),
                new BezierKeyframe(1.55f, 0.9722475f, -0.01666988f, -0.01666988f),
                new BezierKeyframe(1.983333f, 1.0f, 0.03202213f, 0.03202213f),
                new BezierKeyframe(2.5f, 1.0f, 0.0f, 0.0f));
        translateYEase.trackEvent(Strings.curves.scaleY);

        // translate y curve
        translateYCurve = new AnimationGroup(2.5f, translateYTimeline, translateYEase);
        // Only translateYCurve repeats. Its timelines have value 1.0 at both 0.0 and 2.5, so each
        // loop starts at the value where the last one ended.
        translateYCurve.setRepeat();

        // scale timeline
        scaleTimeline = new FloatTimeline(
                new BezierKeyframe(0.0f, 1.0f, 1.057664f, 1.057664f),
                new BezierKeyframe(0.1833333f, 1.193905f, -0.409332f, -0.409332f),
                new BezierKeyframe(0.3f, 0.9750001f, -0.7506642f, -0.7506642f),
                new BezierKeyframe(0.4333333f, 1.025f, 0.09374969f, 0.09374969f),
                new BezierKeyframe(0.5666667f, 1.0f, -0.09374992f, -0.09374992f),
                new BezierKeyframe(0.7333333f, 1.0f, 0.0f, 0.0f));
        // The scale group below takes 0.7333333, the last keyframe time of both scale timelines.
        scaleTimeline.trackEvent(Strings.curves.scaleX);

        // scale timeline ease
        scaleEase = new FloatTimeline(
                new BezierKeyframe(0.0f, 1.0f, -1.102842f, -1.102842f),
                new BezierKeyframe(0.1833333f, 0.7978123f, 0.8066132f, 0.8066132f),
                new BezierKeyframe(0.3f, 1.114687f, 0.7404578f, 0.7404578f),
                new BezierKeyframe(0.4333333f, 0.9499999f, -0.4300761f, -0.4300761f),
                new BezierKeyframe(0.5666667f, 1.0f, 0.1875003f, 0.1875003f),
                new BezierKeyframe(0.7333333f, 1.0f, 0.0f, 0.0f));
        scaleEase.trackEvent(Strings.curves.scaleY);

        // scale curve
        scaleCurve = new AnimationGroup(0.7333333f, scaleTimeline, scaleEase);

        // fade timeline
        fadeTimeline = new FloatTimeline(
                new BezierKeyframe(0.0f, 1.0f, 0.3785178f, 0.3785178f),
                new BezierKeyframe(0.1333333f, 1.050469f, -0.02703701f, -0.02703701f),
                new BezierKeyframe(0.25f, 1.0f, -0.02645226f, -0.02645226f),
                new BezierKeyframe(0.3833333f, 1.050625f, 0.02109379f, 0.02109379f),
                new BezierKeyframe(0.5333334f, 1.0f, -0.3374997f, -0.3374997f));
        // Fade keeps the scaleX and scaleY tagging that every pair except alpha uses.
        fadeTimeline.trackEvent(Strings.curves.scaleX);

        // fade ease
        fadeEase = new FloatTimeline(
                new BezierKeyframe(0.0f, 1.0f, -1.003123f, -1.003123f),
                new BezierKeyframe(0.1333333f, 0.8662503f, 0.1787944f, 0.1787944f),
                new BezierKeyframe(0.25f, 1.025f, 0.4471537f, 0.4471537f),
                new BezierKeyframe(0.3833333f, 0.9628127f, -0.1092447f, -0.1092447f),
                new BezierKeyframe(0.5333334f, 1.0f, 0.2479151f, 0.2479151f));
        fadeEase.trackEvent(Strings.curves.scaleY);

        // 0.5333334 matches the last keyframe time of fadeTimeline and fadeEase; change it
        // together with them.
        fadeCurve = new AnimationGroup(0.5333334f, fadeTimeline, fadeEase);

        // alpha timeline
        alphaTimeline = new FloatTimeline(
                new BezierKeyframe(0.0f, 1.0f, 0.3785178f, 0.3785178f),
                new BezierKeyframe(0.1333333f, 1.050469f, -0.02703701f, -0.02703701f),
                new BezierKeyframe(0.25f, 1.0f, -0.02645226f, -0.02645226f),
                new BezierKeyframe(0.3833333f, 1.050625f, 0.02109379f, 0.02109379f),
                new BezierKeyframe(0.5333334f, 1.0f, -0.3374997f, -0.3374997f));
        // Alpha is tagged with the two alpha executors instead of scaleX and scaleY, which
        // keeps it apart from fade.
        alphaTimeline.trackEvent(Strings.curves.fadeAction);

        // alpha ease
        alphaEase = new FloatTimeline(
                new BezierKeyframe(0.0f, 1.0f, -1.003123f, -1.003123f),
                new BezierKeyframe(0.1333333f, 0.8662503f, 0.1787944f, 0.1787944f),
                new BezierKeyframe(0.25f, 1.025f, 0.4471537f, 0.4471537f),
                new BezierKeyframe(0.3833333f, 0.9628127f, -0.1092447f, -0.1092447f),
                new BezierKeyframe(0.5333334f, 1.0f, 0.2479151f, 0.2479151f));
        alphaEase.trackEvent(Strings.curves.alphaAction);

        // Same first argument as fadeCurve, since both alpha timelines also end at 0.5333334.
        alphaCurve = new AnimationGroup(0.5333334f, alphaTimeline, alphaEase);

        // z translate timeline
        zTimeline = new FloatTimeline(
                new BezierKeyframe(0.0f, 0.01f, 6.403514f, 6.403514f),
                new BezierKeyframe(0.15f, 0.9705272f, 3.158496f, 3.158496f),
                new BezierKeyframe(0.25f, 0.961875f, 0.1854891f, 0.1854891f),
                new BezierKeyframe(0.3333333f, 1.0f, 0.2896849f, 0.2896849f),
                new BezierKeyframe(0.4333333f, 1.012187f, 0.01523376f, 0.01523376f),
                new BezierKeyframe(0.5666667f, 1.0f, -0.09140254f, -0.09140254f));
        zTimeline.trackEvent(Strings.curves.scaleX);

        // z translate ease
        zEase = new FloatTimeline(
                new BezierKeyframe(0.0f, 0.01f, 5.849998f, 5.849998f),
                new BezierKeyframe(0.15f, 0.8874997f, 3.472952f, 3.472952f),
                new BezierKeyframe(0.25f, 0.9970902f, 0.5654114f, 0.5654114f),
                new BezierKeyframe(0.3333333f, 1.0f, 0.01745868f, 0.01745868f),
                new BezierKeyframe(0.4333333f, 1.0f, 0.0f, 0.0f),
                new BezierKeyframe(0.5666667f, 1.0f, 0.0f, 0.0f));
        // The z group below takes 0.5666667, the last keyframe time of both z timelines.
        zEase.trackEvent(Strings.curves.scaleY);

        // z translate curve
        zCurve = new AnimationGroup(0.5666667f, zTimeline, zEase);

        // rotate timeline
        rotateTimeline = new FloatTimeline(
                new BezierKeyframe(0.0f, 1.0f, 1.013794f, 1.013794f),
                new BezierKeyframe(0.1166667f, 1.118276f, -2.612699f, -2.612699f),
                new BezierKeyframe(0.25f, 0.2863837f, -4.837898f, -4.837898f),
                new BezierKeyframe(0.3333333f, 0.0f, -3.436604f, -3.436604f));
        rotateTimeline.trackEvent(Strings.curves.scaleX);

        // rotate ease
        rotateEase = new FloatTimeline(
                new BezierKeyframe(0.0f, 1.0f, 0.1009195f, 0.1009195f),
                new BezierKeyframe(0.1166667f, 1.011774f, -2.091138f, -2.091138f),
                new BezierKeyframe(0.25f, 0.4406813f, -4.785685f, -4.785685f),
                new BezierKeyframe(0.3333333f, 0.0f, -5.288175f, -5.288175f));
        // The rotate group below takes 0.3333333, the time at which both rotate timelines reach
        // 0.0.
        rotateEase.trackEvent(Strings.curves.scaleY);

        // rotate curve
        rotateCurve = new AnimationGroup(0.3333333f, rotateTimeline, rotateEase);
    }

}
