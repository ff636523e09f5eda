/*
 * Builds and fills the screen shown when a level is finished. buildScene lays out a scaled group
 * of animals, gives each animal an intro animation that hands over to a looping idle, starts
 * looping wing and hair animations on the chicken, and creates the level, score, time and coin
 * labels, the watch and next buttons and a hidden progress bar. showResult then writes a
 * LevelResult into the labels, animates the coin counter, picks how the progress bar appears,
 * plays two sounds and starts every stored animation player. buildScene must run before showResult
 * or showWithDelay, since those read the fields that buildScene assigns. The progress bar is
 * driven only through progressTween, whose updates write a clamped fraction into progressFill.
 */
package app.screen;

import app.base.tween.FloatTween;
import app.base.tween.IntCounter;
import app.game.GameCore;
import app.game.Strings;
import app.animation.player.AnimationPlayer;
import app.animation.bool.BooleanKeyframe;
import app.animation.bool.BooleanTimeline;
import app.animation.group.AnimationGroup;
import app.animation.keyframe.BezierKeyframe;
import app.animation.state.AnimationTransitions;
import app.animation.timeline.FloatTimeline;
import app.animation.timeline.Timeline;
import engine.ui.screen.BaseScreen;
import app.scene.ui.Button;
import app.scene.ui.Rigidbody;
import app.ui.widget.Image;
import app.ui.widget.Label;
import engine.util.Markup;
import app.game.MathUtils;
import game.Game;
import game.Resources;
import app.scene.action.FinishActions.LevelResult;
import game.ScreenHolder;

/**
 * Most fields are public and stay null until buildScene assigns them; the coin counter and
 * progress tween are the only ones built with the object.
 */
public class LevelCompleteScreen extends BaseScreen<LevelCompleteScreen> {

	/**
	 * These six players are assigned in buildScene and are only started, all together, at the end
	 * of showResult.
	 */
	public AnimationPlayer chickenAnim;
	public AnimationPlayer catAnim;
	public AnimationPlayer frogAnim;
	public AnimationPlayer bearAnim;
	public AnimationPlayer rabbitAnim;
	public AnimationPlayer nextButtonAnim;
	/**
	 * Created empty in buildScene; showResult sets their text.
	 */
	public Label levelLabel;
	public Label scoreLabel;
	public Label timeLabel;
	public Label coinLabel;
	/**
	 * Placed at x 130 in buildScene and moved to x 110 by each showResult call.
	 */
	public Button watchButton;
	public Image watchSpinner;
	/** The "progress to the next animal" line: a bar under the coin line. */
	public ScreenHolder progressLine;
	/**
	 * Child of the progress base image; its right fraction is the filled share of the bar, 0 empty
	 * and 1 full.
	 */
	public Image progressFill;
	/**
	 * The tween writes through progressFill, so it must not update before buildScene has assigned
	 * that field.
	 */
	public FloatTween progressTween = new FloatTween(this, false) {
		@Override
		public void onUpdate(float value) {
			// The value is clamped to 0..1 before it reaches the bar, so an input of 1.3 fills it
			// fully and -0.2 empties it; showResult's fractions are not bounded before they arrive
			// here.
			progressFill.setRightFraction(Math.max(0.0F, Math.min(1.0F, value)));
		}
	};

	/**
	 * This is built when the screen is constructed, so it already exists before buildScene and
	 * showResult run.
	 */
	public IntCounter coinCounter = new CoinCountSlider(this, this, true, 1);

	/**
	 * Static route to formatCoinLabel for code that holds only the screen reference; it returns
	 * exactly what the instance method returns.
	 */
	public static String coinLabelText(LevelCompleteScreen screen, String formattedCoin) {
		return screen.formatCoinLabel(formattedCoin);
	}

	/**
	 * Lays out the whole screen once; offsets in the animal group are scaled by Game.screenAspect,
	 * while the labels, coin line, next button and progress line below use unscaled root offsets.
	 */
	@Override
	public void buildScene() {
		root.find("finishBg").fullRegion();
		ScreenHolder fullAnimals = root.findGroup("animals_1");
		// The animal group's scale follows the screen: a screenScale of 2 gives 1.2.
		fullAnimals.setScale(0.6F * GameCore.screenScale);

		Image radial = fullAnimals.find("radialShrine");
		// Every offset here is multiplied by Game.screenAspect. With pixelScale 2 the shrine ends up
		// at x 52.
		radial.setX(Game.screenAspect * 26.0F);
		Rigidbody radialBody = radial.getRigidbody();
		radialBody.start();
		radialBody.setSpeed(12.0F);

		Image shine = fullAnimals.find("shine");
		shine.setX(Game.screenAspect * -256.0F);
		shine.setY(Game.screenAspect * -114.0F);

		Image grass = fullAnimals.find("grass");
		grass.setX(Game.screenAspect * -140.0F);
		grass.setY(Game.screenAspect * -21.0F);

		ScreenHolder animals = fullAnimals.findGroup("animals");
		ScreenHolder chicken = animals.findGroup("chicken");
		Image wingLeft = chicken.find("menu_chicken_wing_left");
		// Each origin is the pivot that the wing's looping rotation below turns around, so
		// changing it moves the hinge, not the wing.
		wingLeft.setOrigin(-16.3F * Game.screenAspect, Game.screenAspect * 4.2F);
		wingLeft.setPosition(-24.0F * Game.screenAspect, Game.screenAspect * 81.1F);
		Image wingRight = chicken.find("menu_chicken_wing_right");
		wingRight.setOrigin(21.8F * Game.screenAspect, Game.screenAspect * 3.6F);
		wingRight.setPosition(76.1F * Game.screenAspect, Game.screenAspect * 82.9F);
		Image hair = chicken.find("menu_chicken_hair");
		hair.setOrigin(0.0F, Game.screenAspect * 21.0F);
		hair.setPosition(36.0F * Game.screenAspect, Game.screenAspect * 125.0F);
		chicken.find("menu_chicken_body").setPosition(30.0F * Game.screenAspect, Game.screenAspect * 89.0F);
		// 0.6851649 equals the last chickenScale key and is close to the bob's resting value, so
		// the chicken's static pose matches where its animation settles.
		chicken.rotate(20.471F).setScale(0.6851649F);

		// Each animal plays its intro once, then transitions into a looping idle animation.
		FloatTimeline chickenX = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.15F, -374.0F, -600.0001F, -600.0001F),
				new BezierKeyframe(0.2833333F, -454.0F, -259.2857F, -259.2857F),
				new BezierKeyframe(0.5166667F, -435.0F, 21.30252F, 21.30252F),
				new BezierKeyframe(0.8F, -446.0F, -38.82352F, -38.82352F)});
		// Keys are listed by rising time, with time and value first; the chicken moves from -374
		// out to -454 and settles at -446.
		chickenX.trackEvent(new ChickenXUpdater(this));
		// The vertical track rises from -224 to 17, dips to -20 and settles at 1, giving a hop
		// that overshoots and lands.
		FloatTimeline chickenY = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.15F, -224.0F, 1807.5F, 1807.5F),
				new BezierKeyframe(0.2833333F, 17.0F, 824.4644F, 824.4644F),
				new BezierKeyframe(0.5166667F, -20.0F, -42.2269F, -42.2269F),
				new BezierKeyframe(0.8F, 1.0F, 74.11764F, 74.11764F)});
		chickenY.trackEvent(new ChickenYUpdater(this));
		FloatTimeline chickenScale = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.15F, 0.6851651F, 1.390489F, 1.390489F),
				new BezierKeyframe(0.2833333F, 0.8705636F, 0.1175453F, 0.1175453F),
				new BezierKeyframe(0.5166667F, 0.6009707F, -0.4291211F, -0.4291211F),
				new BezierKeyframe(0.8F, 0.6851649F, 0.2971561F, 0.2971561F)});
		// Scale uses the shared Strings.curves.scale handler, where the position tracks use
		// updaters built for this screen.
		chickenScale.trackEvent(Strings.curves.scale);
		// The group length of 0.8 equals the last key time; the boolean track is false until 0.15,
		// the same time the float tracks begin.
		AnimationGroup chickenIntro = new AnimationGroup(0.8F, new Timeline[] {chickenX, chickenY, chickenScale,
				new BooleanTimeline(new BooleanKeyframe[] {
						new BooleanKeyframe(0.0F, false),
						new BooleanKeyframe(0.15F, true)})});
		// The bob grows from 0.685 to 0.820 by 0.5 s, returns by 1.0 s and then holds until 1.3 s,
		// so each loop ends with a 0.3 s rest.
		FloatTimeline chickenBobScale = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.0F, 0.6851651F, 0.06425668F, 0.06425668F),
				new BezierKeyframe(0.5F, 0.8201041F, -0.007559605F, -0.007559605F),
				new BezierKeyframe(1.0F, 0.6851651F, -0.03968794F, -0.03968794F),
				new BezierKeyframe(1.3F, 0.6851651F, 0.0F, 0.0F)});
		chickenBobScale.trackEvent(new ChickenScaleUpdater(this));
		AnimationGroup chickenBob = new AnimationGroup(1.3F, new Timeline[] {chickenBobScale});
		chickenBob.setRepeat();
		// The transitions start on chickenIntro and move to chickenBob once the intro ends;
		// chickenBob repeats, so it keeps playing after that.
		AnimationTransitions chickenTransitions = new AnimationTransitions(chickenIntro);
		chickenTransitions.addTransition(chickenIntro, chickenBob);
		// The chicken group's player is fetched with getComponent, whereas the other animals add a
		// new player with addComponent.
		AnimationPlayer chickenPlayer = chicken.getComponent(AnimationPlayer.class);
		chickenPlayer.setTransitions(chickenTransitions);
		chickenPlayer.useOverrideTimeScale();
		chickenAnim = chickenPlayer;

		// The left wing swings from -15 to 16 and back over one second while the right wing
		// mirrors it from 15 to -16, so the two flap in opposite directions.
		FloatTimeline leftWingAngle = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.0F, -15.0F, 62.0F, 62.0F),
				new BezierKeyframe(0.5F, 16.0F, 0.0F, 0.0F),
				new BezierKeyframe(1.0F, -15.0F, -62.0F, -62.0F)});
		leftWingAngle.trackEvent(new RotationUpdater(this));
		FloatTimeline leftWingScale = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.0F, 1.0F, -0.3708962F, -0.3708962F),
				new BezierKeyframe(0.5F, 0.8145519F, 0.0F, 0.0F),
				new BezierKeyframe(1.0F, 1.0F, 0.3708962F, 0.3708962F)});
		leftWingScale.trackEvent(new LeftWingScaleUpdater(this));
		// The wing, right wing and hair loops are restarted here, so they run from build time
		// rather than waiting for showResult.
		AnimationPlayer leftWingPlayer = wingLeft.addComponent(AnimationPlayer.class);
		AnimationGroup leftWingFlap = new AnimationGroup(1.0F, new Timeline[] {leftWingAngle, leftWingScale});
		leftWingFlap.setRepeat();
		leftWingPlayer.setAnimation(leftWingFlap);
		leftWingPlayer.restart();

		FloatTimeline rightWingAngle = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.0F, 15.0F, -62.0F, -62.0F),
				new BezierKeyframe(0.5F, -16.0F, 0.0F, 0.0F),
				new BezierKeyframe(1.0F, 15.0F, 62.0F, 62.0F)});
		rightWingAngle.trackEvent(new RightWingRotationUpdater(this));
		FloatTimeline rightWingScale = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.0F, 1.0F, -0.4429916F, -0.4429916F),
				new BezierKeyframe(0.5F, 0.7785042F, 0.0F, 0.0F),
				new BezierKeyframe(1.0F, 1.0F, 0.4429916F, 0.4429916F)});
		rightWingScale.trackEvent(new RightWingScaleUpdater(this));
		AnimationPlayer rightWingPlayer = wingRight.addComponent(AnimationPlayer.class);
		AnimationGroup rightWingFlap = new AnimationGroup(1.0F, new Timeline[] {rightWingAngle, rightWingScale});
		rightWingFlap.setRepeat();
		rightWingPlayer.setAnimation(rightWingFlap);
		rightWingPlayer.restart();

		// The hair shrinks to 0.8225 at 0.383 s and grows back to 1 at 1.0 s, an uneven squash
		// within each loop.
		FloatTimeline hairScale = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.0F, 1.0F, -0.4630435F, -0.4630435F),
				new BezierKeyframe(0.3833333F, 0.8225F, -0.08760282F, -0.08760282F),
				new BezierKeyframe(1.0F, 1.0F, 0.2878379F, 0.2878379F)});
		hairScale.trackEvent(new HairScaleUpdater(this));
		AnimationPlayer hairPlayer = hair.addComponent(AnimationPlayer.class);
		AnimationGroup hairBob = new AnimationGroup(1.0F, new Timeline[] {hairScale});
		hairBob.setRepeat();
		hairPlayer.setAnimation(hairBob);
		hairPlayer.restart();

		Image cat = animals.find("finishCat");
		// The origin is the pivot for the cat's -22.616 degree tilt and for its scale track.
		cat.setOrigin(-7.0F * Game.screenAspect, Game.screenAspect * 175.0F);
		cat.setRotation(-22.616F);
		// The cat's keys run from 0.3833333 to 1.2, matching the catIntro group length. The boolean
		// track flips at the first key.
		FloatTimeline catX = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.3833333F, -73.0F, 592.0F, 592.0F),
				new BezierKeyframe(0.6333333F, 75.0F, 150.6154F, 150.6154F),
				new BezierKeyframe(0.85F, 12.0F, -145.3846F, -145.3846F),
				new BezierKeyframe(1.2F, 12.0F, 0.0F, 0.0F)});
		catX.trackEvent(new CatXUpdater(this));
		FloatTimeline catY = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.3833333F, -262.0F, 1408.0F, 1408.0F),
				new BezierKeyframe(0.6333333F, 90.0F, 364.7693F, 364.7693F),
				new BezierKeyframe(0.85F, -57.0F, -339.2307F, -339.2307F),
				new BezierKeyframe(1.2F, -57.0F, 0.0F, 0.0F)});
		catY.trackEvent(new CatYUpdater(this));
		// The cat grows from 0.43, overshoots to 1.17, dips to 0.93 and ends at 1.0, giving a
		// pop-in with a settle.
		FloatTimeline catScale = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.3833333F, 0.428846F, 2.973028F, 2.973028F),
				new BezierKeyframe(0.6333333F, 1.172103F, 0.9229345F, 0.9229345F),
				new BezierKeyframe(0.85F, 0.9278852F, -0.4605584F, -0.4605584F),
				new BezierKeyframe(1.2F, 1.0F, 0.2060423F, 0.2060423F)});
		catScale.trackEvent(Strings.curves.scale);
		AnimationGroup catIntro = new AnimationGroup(1.2F, new Timeline[] {catX, catY, catScale,
				new BooleanTimeline(new BooleanKeyframe[] {
						new BooleanKeyframe(0.0F, false),
						new BooleanKeyframe(0.3833333F, true)})});
		// The idle swells by about 3 percent at 1.0 s and returns to 1 at 2.416667 s, which is
		// also the group length.
		FloatTimeline catChewScale = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.0F, 1.0F, 0.03301501F, 0.03301501F),
				new BezierKeyframe(1.0F, 1.033015F, 0.004855149F, 0.004855149F),
				new BezierKeyframe(2.416667F, 1.0F, -0.02330471F, -0.02330471F)});
		catChewScale.trackEvent(Strings.curves.scale);
		AnimationGroup catChew = new AnimationGroup(2.416667F, new Timeline[] {catChewScale});
		catChew.setRepeat();
		AnimationTransitions catTransitions = new AnimationTransitions(catIntro);
		catTransitions.addTransition(catIntro, catChew);
		AnimationPlayer catPlayer = cat.addComponent(AnimationPlayer.class);
		catPlayer.setTransitions(catTransitions);
		catPlayer.useOverrideTimeScale();
		catAnim = catPlayer;

		Image rabbit = animals.find("finishRabbit");
		rabbit.setOriginY(Game.screenAspect * 110.0F);
		// The angle starts at 362.0151 and ends at 334.3703, turning the rabbit back by about 27.6
		// degrees; its keys from 0.9 s to 1.483333 s all hold the same values.
		FloatTimeline rabbitAngle = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.5F, 362.0151F, -138.224F, -138.224F),
				new BezierKeyframe(0.7F, 334.3703F, -69.11202F, -69.11202F),
				new BezierKeyframe(0.9F, 334.3703F, 0.0F, 0.0F),
				new BezierKeyframe(1.233333F, 334.3703F, 0.0F, 0.0F),
				new BezierKeyframe(1.483333F, 334.3703F, 0.0F, 0.0F)});
		rabbitAngle.trackEvent(new RotationUpdater(this));
		// The rabbit holds still from 0.9 s to 1.483333 s, so about 0.58 s passes before rabbitEat
		// takes over.
		FloatTimeline rabbitX = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.5F, 81.0F, 395.0F, 395.0F),
				new BezierKeyframe(0.7F, 160.0F, 75.00001F, 75.00001F),
				new BezierKeyframe(0.9F, 111.0F, -122.5F, -122.5F),
				new BezierKeyframe(1.233333F, 111.0F, 0.0F, 0.0F),
				new BezierKeyframe(1.483333F, 111.0F, 0.0F, 0.0F)});
		rabbitX.trackEvent(new RabbitXUpdater(this));
		FloatTimeline rabbitY = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.5F, -277.0F, 1025.0F, 1025.0F),
				new BezierKeyframe(0.7F, -72.0F, 300.0001F, 300.0001F),
				new BezierKeyframe(0.9F, -157.0F, -212.5F, -212.5F),
				new BezierKeyframe(1.233333F, -157.0F, 0.0F, 0.0F),
				new BezierKeyframe(1.483333F, -157.0F, 0.0F, 0.0F)});
		rabbitY.trackEvent(new RabbitYUpdater(this));
		FloatTimeline rabbitScale = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.5F, 0.4252756F, 4.119838F, 4.119838F),
				new BezierKeyframe(0.7F, 1.249243F, 1.436811F, 1.436811F),
				new BezierKeyframe(0.9F, 1.0F, -0.6231076F, -0.6231076F),
				new BezierKeyframe(1.233333F, 1.0F, 0.0F, 0.0F),
				new BezierKeyframe(1.483333F, 1.0F, 0.0F, 0.0F)});
		rabbitScale.trackEvent(Strings.curves.scale);
		// The boolean track flips at 0.5, the first key time of the rabbit's float tracks; the
		// timelines here are listed in a different order than for the other animals.
		AnimationGroup rabbitRun = new AnimationGroup(1.483333F, new Timeline[] {rabbitAngle,
				new BooleanTimeline(new BooleanKeyframe[] {
						new BooleanKeyframe(0.0F, false),
						new BooleanKeyframe(0.5F, true)}),
				rabbitX, rabbitY, rabbitScale});
		// The idle scale peaks near 1.039 at 1.916667 s and returns to 1 at 4.6 s.
		FloatTimeline rabbitEatScale = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.0F, 1.0F, 0.02040264F, 0.02040264F),
				new BezierKeyframe(1.916667F, 1.039105F, 0.002914663F, 0.002914663F),
				new BezierKeyframe(4.6F, 1.0F, -0.01457331F, -0.01457331F)});
		rabbitEatScale.trackEvent(Strings.curves.scale);
		AnimationGroup rabbitEat = new AnimationGroup(4.6F, new Timeline[] {rabbitEatScale});
		rabbitEat.setRepeat();
		AnimationTransitions rabbitTransitions = new AnimationTransitions(rabbitRun);
		rabbitTransitions.addTransition(rabbitRun, rabbitEat);
		AnimationPlayer rabbitPlayer = rabbit.addComponent(AnimationPlayer.class);
		rabbitPlayer.setTransitions(rabbitTransitions);
		rabbitPlayer.useOverrideTimeScale();
		rabbitAnim = rabbitPlayer;

		Image bear = animals.find("finishBear");
		bear.setOrigin(28.0F * Game.screenAspect, Game.screenAspect * 232.0F);
		// The bear tilts from 4.76 to 24.30 degrees by 0.4 s and keeps that angle for the rest of
		// bearRun.
		FloatTimeline bearAngle = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.1666667F, 4.75885F, 83.75349F, 83.75349F),
				new BezierKeyframe(0.4F, 24.30133F, 41.87674F, 41.87674F),
				new BezierKeyframe(0.7F, 24.30133F, 0.0F, 0.0F),
				new BezierKeyframe(0.9666666F, 24.30133F, 0.0F, 0.0F),
				new BezierKeyframe(1.333333F, 24.30133F, 0.0F, 0.0F)});
		bearAngle.trackEvent(new RotationUpdater(this));
		FloatTimeline bearY = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.1666667F, -115.0F, -325.7143F, -325.7143F),
				new BezierKeyframe(0.4F, -191.0F, -46.19048F, -46.19048F),
				new BezierKeyframe(0.7F, -121.0F, 116.6667F, 116.6667F),
				new BezierKeyframe(0.9666666F, -121.0F, 0.0F, 0.0F),
				new BezierKeyframe(1.333333F, -121.0F, 0.0F, 0.0F)});
		bearY.trackEvent(new BearYUpdater(this));
		// The bear's tracks hold from 0.7 s to 1.333333 s, so bearRun ends with a pause of about
		// 0.63 s.
		FloatTimeline bearX = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.1666667F, -310.0F, 874.2857F, 874.2857F),
				new BezierKeyframe(0.4F, -106.0F, 267.1428F, 267.1428F),
				new BezierKeyframe(0.7F, -208.0F, -170.0F, -170.0F),
				new BezierKeyframe(0.9666666F, -208.0F, 0.0F, 0.0F),
				new BezierKeyframe(1.333333F, -208.0F, 0.0F, 0.0F)});
		bearX.trackEvent(new BearXUpdater(this));
		FloatTimeline bearScale = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.1666667F, 0.3533634F, 3.331979F, 3.331979F),
				new BezierKeyframe(0.4F, 1.130825F, 1.447948F, 1.447948F),
				new BezierKeyframe(0.7F, 1.0F, -0.2180417F, -0.2180417F),
				new BezierKeyframe(0.9666666F, 1.0F, 0.0F, 0.0F),
				new BezierKeyframe(1.333333F, 1.0F, 0.0F, 0.0F)});
		bearScale.trackEvent(Strings.curves.scale);
		AnimationGroup bearRun = new AnimationGroup(1.333333F, new Timeline[] {bearAngle, bearY, bearX, bearScale,
				new BooleanTimeline(new BooleanKeyframe[] {
						new BooleanKeyframe(0.0F, false),
						new BooleanKeyframe(0.1666667F, true)})});
		FloatTimeline bearEatScale = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.0F, 1.0F, 0.02298237F, 0.02298237F),
				new BezierKeyframe(1.683333F, 1.038687F, 0.003141476F, 0.003141476F),
				new BezierKeyframe(4.0F, 1.0F, -0.01669942F, -0.01669942F)});
		bearEatScale.trackEvent(Strings.curves.scale);
		// The bear's idle lasts 4.0 s, with its scale peaking near 1.039 at 1.683333 s.
		AnimationGroup bearEat = new AnimationGroup(4.0F, new Timeline[] {bearEatScale});
		bearEat.setRepeat();
		AnimationTransitions bearTransitions = new AnimationTransitions(bearRun);
		bearTransitions.addTransition(bearRun, bearEat);
		AnimationPlayer bearPlayer = bear.addComponent(AnimationPlayer.class);
		bearPlayer.setTransitions(bearTransitions);
		bearPlayer.useOverrideTimeScale();
		bearAnim = bearPlayer;

		Image frog = animals.find("finishFrog");
		frog.setOriginY(Game.screenAspect * 143.0F);
		// The frog has no x track, so it only rises and falls along y and keeps the x it has in
		// the layout.
		FloatTimeline frogY = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.2833333F, -242.0F, 1255.0F, 1255.0F),
				new BezierKeyframe(0.4833333F, 9.0F, 279.5001F, 279.5001F),
				new BezierKeyframe(0.7333333F, -165.0F, -348.0F, -348.0F),
				new BezierKeyframe(1.1F, -165.0F, 0.0F, 0.0F),
				new BezierKeyframe(1.383333F, -165.0F, 0.0F, 0.0F)});
		frogY.trackEvent(new FrogYUpdater(this));
		FloatTimeline frogScale = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.2833333F, 0.4940625F, 3.560158F, 3.560158F),
				new BezierKeyframe(0.4833333F, 1.206094F, 1.317891F, 1.317891F),
				new BezierKeyframe(0.7333333F, 0.9750001F, -0.428097F, -0.428097F),
				new BezierKeyframe(1.1F, 1.0F, 0.03409079F, 0.03409079F),
				new BezierKeyframe(1.383333F, 1.0F, 0.0F, 0.0F)});
		frogScale.trackEvent(Strings.curves.scale);
		AnimationGroup frogRun = new AnimationGroup(1.383333F, new Timeline[] {frogY, frogScale,
				new BooleanTimeline(new BooleanKeyframe[] {
						new BooleanKeyframe(0.0F, false),
						new BooleanKeyframe(0.2833333F, true)})});
		// The frog's idle scale dips to about 0.95 at 2.433333 s and returns to 1 at 5.166667 s.
		FloatTimeline frogJumpScale = new FloatTimeline(new BezierKeyframe[] {
				new BezierKeyframe(0.0F, 1.0F, -0.0205477F, -0.0205477F),
				new BezierKeyframe(2.433333F, 0.9500006F, -0.001127617F, -0.001127617F),
				new BezierKeyframe(5.166667F, 1.0F, 0.01829247F, 0.01829247F)});
		frogJumpScale.trackEvent(Strings.curves.scale);
		AnimationGroup frogJump = new AnimationGroup(5.166667F, new Timeline[] {frogJumpScale});
		frogJump.setRepeat();
		AnimationTransitions frogTransitions = new AnimationTransitions(frogRun);
		frogTransitions.addTransition(frogRun, frogJump);
		AnimationPlayer frogPlayer = frog.addComponent(AnimationPlayer.class);
		frogPlayer.setTransitions(frogTransitions);
		frogPlayer.useOverrideTimeScale();
		frogAnim = frogPlayer;

		// The headline group is shifted by -11 and -255, both times screenAspect, before its bow
		// is positioned inside it.
		ScreenHolder headlines = fullAnimals.findGroup("headlines").translateX(Game.screenAspect * -11.0F).translateY(Game.screenAspect * -255.0F);
		Image bow = headlines.find("finishBow");
		bow.setX(Game.screenAspect * 28.0F);
		bow.addLabel("Completed!");

		// The three result lines sit 50 units apart at y -90, -140 and -190, with the level line
		// larger and tinted.
		levelLabel = root.addLabel();
		levelLabel.setY(-90.0F);
		levelLabel.setColor(MathUtils.parseColor("467999"));
		levelLabel.setScale(0.8F);
		scoreLabel = root.addLabel();
		scoreLabel.setY(-140.0F);
		scoreLabel.setScale(0.65F);
		timeLabel = root.addLabel();
		timeLabel.setY(-190.0F);
		timeLabel.setScale(0.65F);

		// The coin line sits 60 units below the time label; its label and watch button start at x
		// -130 and 130, and showResult repositions both.
		ScreenHolder coinLine = root.findGroup("coinLine").translateY(-250.0F);
		coinLabel = coinLine.addLabel();
		coinLabel.setScale(0.65F);
		coinLabel.setX(-130.0F);

		watchButton = coinLine.addButton("blueLongButton", Game.finishActions.watch, this);
		watchButton.setX(130.0F);
		watchButton.setY(0.0F);
		watchButton.setScale(0.55F);
		// The multiplier text is built once here, so a later change to
		// Resources.watchRewardMultiplier does not update this label.
		watchButton.addLabel("Watch for x" + GameCore.mapToCount(Resources.watchRewardMultiplier), Game.merkinFont).setScaleX(0.9F);
		watchButton.alignRight();
		watchButton.addAction(new Strings.PressTint(Strings.buttonColor));
		watchButton.addAction(Strings.buttonPressAction);

		// The loading spinner is created from the watch button and kept in watchSpinner.
		watchSpinner = Game.createLoadingSpinner(watchButton);

		Button nextButton = root.addButton("pinkNextButton", Game.finishActions.next, this);
		nextButton.setY(-370.0F);
		// The next button's player starts on moveCurve and moves to translateYCurve after it, once
		// nextButtonAnim.start is called in showResult.
		AnimationTransitions nextButtonTransitions = new AnimationTransitions(Strings.timelines.moveCurve);
		nextButtonTransitions.addTransition(Strings.timelines.moveCurve, Strings.timelines.translateYCurve);
		AnimationPlayer nextButtonPlayer = nextButton.addComponent(AnimationPlayer.class);
		nextButtonPlayer.setTransitions(nextButtonTransitions);
		nextButtonAnim = nextButtonPlayer;
		nextButtonAnim.setScaleX(
				MathUtils.multiply(GameCore.screenScale, 0.6F)
		);
		// Pressing the next button plays scaleCurve through the same player that runs the entrance
		// curves.
		nextButton.pressCallback = nextButtonAnim.createPlayCallback(Strings.timelines.scaleCurve);

		// The progress line starts hidden with an empty fill; only showResult's choice of fadeTo
		// or slideBetween makes it visible.
		progressLine = root.addGroup("progressLine").translateY(-170.0F);
		Image progressBase = progressLine.addImage("topBar_progressBase");
		progressFill = progressBase.addImage("topBar_progressValue");
		progressFill.setColor(Strings.progressColor);
		progressFill.setRightFraction(0.0F);
		progressLine.setVisible(false);
	}

	/**
	 * Builds two coloured segments, a blue "Coin: " prefix and the value in green, the same
	 * pattern showResult uses for score and time.
	 */
	public final String formatCoinLabel(String formattedCoin) {
		return Markup.colorize(MathUtils.parseColor("29b2ce"), "Coin: ") + Markup.colorize(MathUtils.parseColor("57c87a"), formattedCoin);
	}

	/**
	 * Static access to the counter that was created with the screen.
	 */
	public static IntCounter getCoinCounter(LevelCompleteScreen screen) {
		return screen.coinCounter;
	}

	/**
	 * Requires buildScene to have run, since every label, player and the progress line used here
	 * is assigned there.
	 */
	public void showResult(LevelResult info) {
		root.findGroup("tempChild");

		// info.level is zero-based for display, so a level of 0 shows as "Level 1".
		levelLabel.setLabelText("Level " + (info.level + 1));
		// The cast truncates the seconds, so 75.9 is formatted as 75.
		String time = Strings.formatTime((int) info.seconds);
		scoreLabel.setLabelText(Markup.colorize(MathUtils.parseColor("29b2ce"), "Your score: ") + Markup.colorize(MathUtils.parseColor("57c87a"), Strings.numberFormat.format(info.points)));

		timeLabel.setLabelText(Markup.colorize(MathUtils.parseColor("29b2ce"), "Time: ") + Markup.colorize(MathUtils.parseColor("57c87a"), time));

		// The counter animates toward info.coins rather than setting it directly.
		coinCounter.animateTo(info.coins);

		// With levelCount 10 and firstLevel 2, finalLevel is 7; both divisions below are done in
		// float, so a finalLevel of 0 does not throw.
		int finalLevel = info.levelCount - info.firstLevel - 1;
		// A target of -1 means not set: fadeTarget is checked first, then slideTarget, and with
		// neither set the progress line is hidden.
		if (info.fadeTarget != -1)
			fadeTo(info.fadeTarget, (float) (info.level - info.firstLevel - 1) / finalLevel);
		else if (info.slideTarget != -1) {
			// With level 5, firstLevel 2 and finalLevel 7, percent is 2/7, about 0.286, and start
			// is 3/7, about 0.429; the bar slides between these two values in that order.
			float percent = (info.level - info.firstLevel - 1) / (float)finalLevel;
			float start = (info.level - info.firstLevel + 0) / (float)finalLevel;
			slideBetween(percent, start);
		} else resetLayout();

		GameCore.playSound("Special & Powerup (6)");
		GameCore.playSound("Star Collect");

		// Each animal player begins at the intro group given to its transitions, then moves to
		// that animal's looping idle.
		frogAnim.start();
		bearAnim.start();
		chickenAnim.start();
		catAnim.start();
		rabbitAnim.start();
		nextButtonAnim.start();

		// The coin label is offset by half its label height, so a height of 40 puts it at x -20,
		// replacing the -130 set at build time.
		coinLabel.setX(-coinLabel.getLabelHeight() / 2.0F);
		watchButton.setX(110.0F);
	}

	/**
	 * Only coins is passed on; it is captured in the CheckInAction when this method is called, not
	 * when the action runs.
	 */
	public void showWithDelay(int levelCount, int levelRank, int coins, int baseValue) {
		// Runs CheckInAction with coins after a 0.5 delay.
		root.animate(new CheckInAction(this, coins), 0.5f);
	}

	/**
	 * No new animal is on the way: the progress line stays hidden.
	 */
	public final void resetLayout() {
		// Only visibility changes, so the tween value and alpha from an earlier call are left as
		// they were.
		progressLine.setVisible(false);
	}

	/**
	 * A new animal is reached: the line fades in with its bar at percent.
	 */
	public final void fadeTo(int fade, float percent) {
		// Writing the value before tweenTo(percent) makes the tween start and end at the same
		// point, so the bar shows percent at once and only the line's alpha animates.
		progressLine.setVisible(true);
		progressTween.value = percent;
		progressTween.tweenTo(percent);
		// The alpha is set to 0 after the line is made visible, so the fade toward 1 over 0.5
		// starts from fully transparent.
		progressLine.setAlpha(0.0F);
		progressLine.node.fadeTo(1.0F, 0.5F);
	}

	/**
	 * Progress towards the next animal: the bar slides from moveFrom to moveTo.
	 */
	public final void slideBetween(float moveFrom, float moveTo) {
		progressLine.setVisible(true);
		// The alpha is reset to 1 because an earlier fadeTo may have left the line transparent or
		// mid-fade.
		progressLine.setAlpha(1.0F);
		// Setting the value first makes the bar start at moveFrom, for example 0.286, and tween up
		// to moveTo, for example 0.429.
		progressTween.value = moveFrom;
		progressTween.tweenTo(moveTo);
	}
}
