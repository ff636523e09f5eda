/*
 * Builds and runs the main menu. buildScene sets up the decorative props, the play button, two
 * icon buttons and the title, and the lifecycle methods replay the entrances and toggle nearby
 * screens. Each animated prop follows one recipe: find a node and offset it in multiples of
 * Game.screenAspect. Then build FloatTimeline tracks from BezierKeyframe arrays, attach each track
 * to a binding object built with this scene, wrap the tracks in a repeating AnimationGroup, hand
 * it to an AnimationPlayer and restart that player. Vertical world placements go through
 * SettingsActions.lerp with the GameSettings world bounds and MathUtils.getOffset. buildScene must
 * run before startIntro, because this class assigns the four player fields that startIntro calls
 * only inside buildScene.
 */
package app.screen;

import app.scene.anim.AnimationTimelines;
import app.animation.group.AnimationGroup;
import app.animation.keyframe.BezierKeyframe;
import app.animation.player.AnimationPlayer;
import app.animation.state.AnimationTransitions;
import app.animation.timeline.FloatTimeline;
import app.animation.timeline.Timeline;
import app.game.GameCore;
import app.game.GameSettings;
import app.game.MathUtils;
import app.scene.action.SettingsActions;
import app.game.Strings;
import engine.ui.screen.BaseScreen;
import app.scene.ui.Button;
import app.ui.widget.Image;
import game.Game;
import game.ScreenHolder;

/**
 * Main menu scene. buildScene looks up nodes by name, places them by multiples of
 * Game.screenAspect and attaches looping keyframe animations. startIntro replays the button and
 * title entrances each time the menu is shown.
 */
public class MenuScene extends BaseScreen<MenuScene> {
    /**
     * buildScene takes both background fields from the shared GameSettings.backgroundLayer, and
     * nothing else in this class reads them again.
     */
    public Image backgroundLight;
    /**
     * Player of the playButtonParent group. buildScene gives it a moveCurve to translateYCurve
     * transition and screenScale speed, startIntro starts it, and the play button's press callback
     * comes from it.
     */
    public AnimationPlayer playButtonAnimation;
    /**
     * Player of the star icon button. startIntro plays moveCurve on it with a 0.22 start delay,
     * and the button's press callback is built from it with scaleCurve.
     */
    public AnimationPlayer starButtonAnimation;
    /**
     * Player of the settings icon button. It is set up like the star player but gets a 0.11 start
     * delay in startIntro.
     */
    public AnimationPlayer settingsButtonAnimation;
    /**
     * Player of the title node. buildScene gives it moveCurve, screenScale speed and a 0.22 delay,
     * and startIntro only resets it.
     */
    public AnimationPlayer titleAnimation;
    public Image backgroundParallax;

    /**
     * Passes value to SettingsActions.lerp together with the world bounds (worldBottom, and
     * worldTop minus MathUtils.getOffset) and the fixed pair -1137.5 and 1137.5. The cat, the
     * chicken group and the chicken shadow repeat this call inline with their own values, so
     * changing the bounds here does not move them.
     */
    public static float clampOffset(float value){
        return SettingsActions.lerp(GameSettings.worldBottom, GameSettings.worldTop - MathUtils.getOffset(), value, -1137.5f, 1137.5f);
    }

    @Override
    public void startIntro(){
        // The world scene (the board) is hidden while the menu shows.
        if (GameSettings.worldScene != null) {
            // The null checks let the menu run when either neighbouring screen was never created.
            GameSettings.worldScene.hide();
        }
        if (GameSettings.debugSettingsScreen != null) {
            GameSettings.debugSettingsScreen.show();
        }
        // The entrances are staggered: the play button starts at once, settings waits 0.11 and
        // star waits 0.22, the same delay buildScene gives the title. Each delay is set right
        // after play is called on that player.
        this.playButtonAnimation.start();
        this.settingsButtonAnimation.play(Strings.timelines.moveCurve);
        this.settingsButtonAnimation.setStartDelay(0.11f);
        this.starButtonAnimation.play(Strings.timelines.moveCurve);
        this.starButtonAnimation.setStartDelay(0.22f);
        // The title player is reset, not played. Its curve, speed and delay were already set once
        // in buildScene.
        this.titleAnimation.reset();
    }

    /**
     * The debug options panel (debug builds) shows only with the menu.
     */
    @Override
    public void startOutro(){
        // Only the debug panel is toggled back here. This method does not show the world scene
        // that startIntro hid.
        if (GameSettings.debugSettingsScreen != null) {
            GameSettings.debugSettingsScreen.hide();
        }
    }

    /**
     * The back key on the menu opens the Exit dialog.
     */
    @Override
    public void onBack(){
        Game.exitActions.exitActionHandler.execute();
    }


    @Override
    public void buildScene(){
        // The two background nodes come from the shared group GameSettings.backgroundLayer, not from
        // this scene's root.
        Image image = GameSettings.backgroundLayer.find("bg_light");
        // The light background gets fullRegion, while the parallax layer is pinned to bottom 0.
        // Both are looked up by name, so renaming a node in the layer breaks these finds.
        image.fullRegion();
        this.backgroundLight = image;
        Image parallax = GameSettings.backgroundLayer.find("bg_par");
        parallax.setBottom(0.0f);
        this.backgroundParallax = parallax;
        image = this.root.find("purple_balloon");
        // Origins are authored values scaled by Game.screenAspect. For example, an aspect of 1.5
        // gives an origin of (4.5, 15) here.
        image.setOrigin(3.0f * Game.screenAspect, Game.screenAspect * 10.0f);
        // Each keyframe takes a time and a value, then two more numbers that are equal in every
        // keyframe in this method. This track starts and ends at 118, so the repeat has no jump in
        // that value.
        BezierKeyframe[] keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, 118.0f, -1.670886f, -1.670886f),
                new BezierKeyframe(6.583333f, 107.0f, -0.4556964f, -0.4556964f),
                new BezierKeyframe(13.16667f, 112.0f, 2.00346f, 2.00346f),
                new BezierKeyframe(19.63333f, 133.0f, 0.407498f, 0.407498f),
                new BezierKeyframe(28.26667f, 112.0f, -1.216215f, -1.216215f),
                new BezierKeyframe(36.6f, 112.0f, -0.2525252f, -0.2525252f),
                new BezierKeyframe(46.5f, 107.0f, 0.3701167f, 0.3701167f),
                new BezierKeyframe(55.33333f, 118.0f, 0.6226419f, 0.6226419f),
                new BezierKeyframe(61.16667f, 118.0f, 0.0f, 0.0f)
        };
        FloatTimeline firstTrack = new FloatTimeline(keyframes);
        // trackEvent attaches the object that receives this track's values. Every binding in this
        // method is built with this scene.
        firstTrack.trackEvent(new MenuPurpleBalloonYBinding(this));
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, -132.0f, 15.34177f, 15.34177f),
                new BezierKeyframe(6.583333f, -31.0f, 35.18633f, 35.18633f),
                new BezierKeyframe(10.96667f, 210.2189f, 7.238417f, 7.238417f),
                new BezierKeyframe(13.16667f, 121.0f, -20.27703f, -20.27703f),
                new BezierKeyframe(28.26667f, 121.0f, 0.0f, 0.0f),
                new BezierKeyframe(36.6f, 121.0f, -7.676766f, -7.676766f),
                new BezierKeyframe(46.5f, -31.0f, -12.75641f, -12.75641f),
                new BezierKeyframe(55.33333f, -120.7404f, -6.308644f, -6.308644f),
                new BezierKeyframe(61.16667f, -135.0787f, -2.457993f, -2.457993f)
        };
        FloatTimeline secondTrack = new FloatTimeline(keyframes);
        secondTrack.trackEvent(new MenuPurpleBalloonXBinding(this));
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, -0.1046753f, 1.692634f, 1.692634f),
                new BezierKeyframe(6.583333f, 11.0385f, -0.8738721f, -0.8738721f),
                new BezierKeyframe(13.16667f, -11.61067f, 0.327299f, 0.327299f),
                new BezierKeyframe(19.63333f, 14.87015f, 0.5138513f, 0.5138513f),
                new BezierKeyframe(28.26667f, -11.61067f, -1.533637f, -1.533637f),
                new BezierKeyframe(36.6f, -11.61067f, 1.143897f, 1.143897f),
                new BezierKeyframe(46.5f, 11.0385f, 0.5131512f, 0.5131512f),
                new BezierKeyframe(55.33333f, -0.1046753f, -0.6598607f, -0.6598607f),
                new BezierKeyframe(61.16667f, -0.4443466f, -0.05822927f, -0.05822927f)
        };
        FloatTimeline thirdTrack = new FloatTimeline(keyframes);
        thirdTrack.trackEvent(new MenuPurpleBalloonRotationBinding(this));
        // The player comes from the purple balloon node itself, the same node whose origin was set
        // above.
        AnimationPlayer player = image.getComponent(AnimationPlayer.class);
        Timeline[] tracks = new Timeline[]{firstTrack, secondTrack, thirdTrack};
        // The group length 61.16667 equals the last keyframe time of all three tracks, so one
        // repeat covers the whole authored cycle. Every AnimationGroup built below keeps the same
        // rule.
        AnimationGroup animation = new AnimationGroup(61.16667f, tracks);
        animation.setRepeat();
        player.setAnimation(animation);
        player.restart();
        ScreenHolder pinkBalloonGroup = this.root.findGroup("pink_balloon");
        // Position and rotation go on the inner pink_balloon image, while the animation player is
        // taken from the enclosing group.
        Image pinkBalloon = pinkBalloonGroup.find("pink_balloon");
        pinkBalloon.setPosition(-9.0f * Game.screenAspect, Game.screenAspect * -17.0f);
        pinkBalloon.setRotation(-10.001f);
        // The rotation keys read the same forwards and backwards around 33.96667. For example,
        // 14.82089 appears at both 3.95 and 67.11667, and -5.88208 at both 8.333333 and 62.86666.
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, -0.3426514f, 3.838871f, 3.838871f),
                new BezierKeyframe(3.95f, 14.82089f, -0.44212f, -0.44212f),
                new BezierKeyframe(8.333333f, -5.88208f, -0.387632f, -0.387632f),
                new BezierKeyframe(13.25f, 13.52817f, -0.0169028f, -0.0169028f),
                new BezierKeyframe(17.96667f, -5.251968f, -0.4034817f, -0.4034817f),
                new BezierKeyframe(23.6f, 12.63211f, 0.1946781f, 0.1946781f),
                new BezierKeyframe(28.95f, -2.269424f, -1.209029f, -1.209029f),
                new BezierKeyframe(33.96667f, -0.4269257f, -0.00373508f, -0.00373508f),
                new BezierKeyframe(38.88334f, -2.269424f, 1.15511f, 1.15511f),
                new BezierKeyframe(44.43333f, 12.63211f, -0.1860715f, -0.1860715f),
                new BezierKeyframe(50.28333f, -5.251968f, -0.04591119f, -0.04591119f),
                new BezierKeyframe(56.61666f, 13.52817f, -0.0701772f, -0.0701772f),
                new BezierKeyframe(62.86666f, -5.88208f, 0.8828192f, 0.8828192f),
                new BezierKeyframe(67.11667f, 14.82089f, 0.6586599f, 0.6586599f),
                new BezierKeyframe(71.38333f, -0.3426514f, -3.553958f, -3.553958f)
        };
        firstTrack = new FloatTimeline(keyframes);
        firstTrack.trackEvent(new MenuPinkBalloonRotationBinding(this));
        // The Y track has 12 keys and skips the times 8.333333, 28.95 and 62.86666 that the other
        // two tracks use. Tracks in one group do not need to share key times.
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, -70.0f, -14.93671f, -14.93671f),
                new BezierKeyframe(3.95f, -129.0f, -7.307064f, -7.307064f),
                new BezierKeyframe(13.25f, -126.0f, 1.22136f, 1.22136f),
                new BezierKeyframe(17.96667f, -116.0f, 1.947644f, 1.947644f),
                new BezierKeyframe(23.6f, -106.0f, -0.4629075f, -0.4629075f),
                new BezierKeyframe(33.96667f, -134.0f, 0.3783314f, 0.3783314f),
                new BezierKeyframe(38.88334f, -117.0f, 2.719806f, 2.719806f),
                new BezierKeyframe(44.43333f, -106.0f, 0.1362914f, 0.1362914f),
                new BezierKeyframe(50.28333f, -116.0f, -1.644175f, -1.644175f),
                new BezierKeyframe(56.61666f, -126.0f, -0.9323308f, -0.9323308f),
                new BezierKeyframe(67.11667f, -129.0f, 6.771212f, 6.771212f),
                new BezierKeyframe(71.38333f, -70.0f, 13.82814f, 13.82814f)
        };
        secondTrack = new FloatTimeline(keyframes);
        secondTrack.trackEvent(new MenuPinkBalloonYBinding(this));
        // X runs from -138 out to 306 at 33.96667, then retraces the same values back to -138. The
        // start and end match for a seamless loop.
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, -138.0f, 14.93671f, 14.93671f),
                new BezierKeyframe(3.95f, -79.0f, 14.19839f, 14.19839f),
                new BezierKeyframe(8.333333f, -20.0f, 14.15377f, 14.15377f),
                new BezierKeyframe(13.25f, 53.0f, 12.9361f, 12.9361f),
                new BezierKeyframe(17.96667f, 105.0f, 11.99166f, 11.99166f),
                new BezierKeyframe(23.6f, 178.0f, 11.3391f, 11.3391f),
                new BezierKeyframe(28.95f, 230.0f, 12.43456f, 12.43456f),
                new BezierKeyframe(33.96667f, 306.0f, -0.1540604f, -0.1540604f),
                new BezierKeyframe(38.88334f, 230.0f, -12.4135f, -12.4135f),
                new BezierKeyframe(44.43333f, 178.0f, -10.924f, -10.924f),
                new BezierKeyframe(50.28333f, 105.0f, -10.34458f, -10.34458f),
                new BezierKeyframe(56.61666f, 53.0f, -9.945265f, -9.945265f),
                new BezierKeyframe(62.86666f, -20.0f, -12.78117f, -12.78117f),
                new BezierKeyframe(67.11667f, -79.0f, -13.85524f, -13.85524f),
                new BezierKeyframe(71.38333f, -138.0f, -13.82814f, -13.82814f)
        };
        thirdTrack = new FloatTimeline(keyframes);
        thirdTrack.trackEvent(new MenuPinkBalloonXBinding(this));
        // Unlike the purple balloon, this player belongs to the group node, not to the image
        // placed above.
        player = pinkBalloonGroup.getComponent(AnimationPlayer.class);
        tracks = new Timeline[]{firstTrack, secondTrack, thirdTrack};
        animation = new AnimationGroup(71.38333f, tracks);
        animation.setRepeat();
        player.setAnimation(animation);
        player.restart();
        image = this.root.find("blue_balloon");
        // Origin is in aspect units. An aspect of 2 gives (-30, -88).
        image.setOrigin(-15.0f * Game.screenAspect, Game.screenAspect * -44.0f);
        // All three blue balloon tracks hold their values from 49.93333 to 60.01667, a still spell
        // of about 10.08 time units in each cycle.
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, 0.3732452f, 2.53014f, 2.53014f),
                new BezierKeyframe(5.1f, 13.27696f, -0.4897161f, -0.4897161f),
                new BezierKeyframe(10.58333f, -5.967194f, -0.6832478f, -0.6832478f),
                new BezierKeyframe(22.58333f, 19.74973f, -0.3980001f, -0.3980001f),
                new BezierKeyframe(31.33333f, -5.967194f, -0.5184271f, -0.5184271f),
                new BezierKeyframe(41.45f, 13.27696f, 0.1905781f, 0.1905781f),
                new BezierKeyframe(49.93333f, 0.3732452f, -0.7605333f, -0.7605333f),
                new BezierKeyframe(60.01667f, 0.3732452f, 0.0f, 0.0f)
        };
        firstTrack = new FloatTimeline(keyframes);
        firstTrack.trackEvent(new MenuBlueBalloonRotationBinding(this));
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, -192.0f, 1.764706f, 1.764706f),
                new BezierKeyframe(5.1f, -183.0f, 2.706061f, 2.706061f),
                new BezierKeyframe(10.58333f, -163.0f, 3.990375f, 3.990375f),
                new BezierKeyframe(22.58333f, -111.0f, -0.8047621f, -0.8047621f),
                new BezierKeyframe(31.33333f, -163.0f, -3.959897f, -3.959897f),
                new BezierKeyframe(41.45f, -183.0f, -1.51892f, -1.51892f),
                new BezierKeyframe(49.93333f, -192.0f, -0.5304518f, -0.5304518f),
                new BezierKeyframe(60.01667f, -192.0f, 0.0f, 0.0f)
        };
        secondTrack = new FloatTimeline(keyframes);
        secondTrack.trackEvent(new MenuBlueBalloonYBinding(this));
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, -584.0f, 10.19608f, 10.19608f),
                new BezierKeyframe(5.1f, -532.0f, 14.12539f, 14.12539f),
                new BezierKeyframe(10.58333f, -433.0f, 12.61069f, 12.61069f),
                new BezierKeyframe(22.58333f, -347.0f, -1.330953f, -1.330953f),
                new BezierKeyframe(31.33333f, -433.0f, -9.807201f, -9.807201f),
                new BezierKeyframe(41.45f, -532.0f, -7.957748f, -7.957748f),
                new BezierKeyframe(49.93333f, -584.0f, -3.064833f, -3.064833f),
                new BezierKeyframe(60.01667f, -584.0f, 0.0f, 0.0f)
        };
        thirdTrack = new FloatTimeline(keyframes);
        thirdTrack.trackEvent(new MenuBlueBalloonXBinding(this));
        player = image.getComponent(AnimationPlayer.class);
        tracks = new Timeline[]{firstTrack, secondTrack, thirdTrack};
        animation = new AnimationGroup(60.01667f, tracks);
        animation.setRepeat();
        player.setAnimation(animation);
        player.restart();
        Image floor = this.root.find("menu_floor");
        // The floor's top and rotation are fixed numbers that are not multiplied by screenAspect,
        // unlike the origins and positions around them.
        floor.setTop(67.5f);
        floor.setRotation(-9.7407f);
        Image cat = this.root.find("menu_cat");
        cat.setOrigin(-43.0f * Game.screenAspect, Game.screenAspect * -84.0f);
        cat.setRotation(-21.834f);
        cat.setLeft(Game.screenAspect * 135.0f);
        // This is the same call clampOffset makes, written out with -618 for the cat's Y.
        cat.setY(SettingsActions.lerp(GameSettings.worldBottom, GameSettings.worldTop - MathUtils.getOffset(), -618.0f, -1137.5f, 1137.5f));
        // The cat's rotation dips to -2.900146 at 1.966667 and returns by 3.7. Every cat track
        // then holds its value until 4.3, so each cycle has a 0.6 rest.
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, -0.3238525f, -1.30998f, -1.30998f),
                new BezierKeyframe(1.966667f, -2.900146f, 0.08817172f, 0.08817172f),
                new BezierKeyframe(3.7f, -0.3238525f, 0.7431616f, 0.7431616f),
                new BezierKeyframe(4.3f, -0.3238525f, 0.0f, 0.0f)
        };
        firstTrack = new FloatTimeline(keyframes);
        firstTrack.trackEvent(new MenuCatRotationBinding(this));
        // Scale X and scale Y peak at the same time, 1.966667, but Y rises more (1.061748 against
        // 1.012496), so the cat stretches taller than it widens.
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, 1.0f, 0.006353896f, 0.006353896f),
                new BezierKeyframe(1.966667f, 1.012496f, -4.276659E-4f, -4.276659E-4f),
                new BezierKeyframe(3.7f, 1.0f, -0.003604614f, -0.003604614f),
                new BezierKeyframe(4.3f, 1.0f, 0.0f, 0.0f)
        };
        secondTrack = new FloatTimeline(keyframes);
        secondTrack.trackEvent(new MenuCatScaleXBinding(this));
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, 1.0f, 0.0313973f, 0.0313973f),
                new BezierKeyframe(1.966667f, 1.061748f, -0.002113281f, -0.002113281f),
                new BezierKeyframe(3.7f, 1.0f, -0.01781193f, -0.01781193f),
                new BezierKeyframe(4.3f, 1.0f, 0.0f, 0.0f)
        };
        thirdTrack = new FloatTimeline(keyframes);
        thirdTrack.trackEvent(new MenuCatScaleYBinding(this));
        player = cat.getComponent(AnimationPlayer.class);
        tracks = new Timeline[]{firstTrack, secondTrack, thirdTrack};
        animation = new AnimationGroup(4.3f, tracks);
        animation.setRepeat();
        player.setAnimation(animation);
        player.restart();
        Image shadow = this.root.find("shadow");
        shadow.setOrigin(-87.0f * Game.screenAspect, Game.screenAspect * -47.0f);
        // The tint comes from MathUtils.parseColor, and setAlpha then sets 0.19 on the same node.
        shadow.setColor(MathUtils.parseColor("A92F51"));
        shadow.setAlpha(0.19f);

        // The panda is found under the shadow node. Its rotation and scale tracks below go on the
        // shadow's player, and no player is taken from the panda node.
        Image panda = shadow.find("menu_panda");
        panda.setOrigin(70.0f * Game.screenAspect, Game.screenAspect * -21.0f);
        // The shadow's size is set after the panda's origin, both in aspect units. An aspect of 1
        // gives 245 by 213.9639.
        shadow.setSize(245.0f * Game.screenAspect, Game.screenAspect * 213.9639f);

        // The panda cycle is 3.516667 long, and its first and last rotation values differ only in
        // the seventh digit (0.36903 against 0.3690338).
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, 0.36903f, -2.695845f, -2.695845f),
                new BezierKeyframe(1.483333f, -3.629807f, -0.364601f, -0.364601f),
                new BezierKeyframe(3.516667f, 0.3690338f, 1.966643f, 1.966643f)
        };
        firstTrack = new FloatTimeline(keyframes);
        firstTrack.trackEvent(new MenuPandaRotationBinding(this));
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, 1.0f, 0.03364049f, 0.03364049f),
                new BezierKeyframe(1.483333f, 1.0499f, 0.004549737f, 0.004549737f),
                new BezierKeyframe(3.516667f, 1.0f, -0.02454101f, -0.02454101f)
        };
        secondTrack = new FloatTimeline(keyframes);
        secondTrack.trackEvent(new MenuPandaScaleBinding(this));
        player = shadow.getComponent(AnimationPlayer.class);
        tracks = new Timeline[]{firstTrack, secondTrack};
        animation = new AnimationGroup(3.516667f, tracks);
        animation.setRepeat();
        player.setAnimation(animation);
        player.restart();
        // The group is moved by chained calls and the returned holder is kept. translateX(-3) is
        // not scaled by aspect, and the Y matches clampOffset(-755).
        ScreenHolder chicken = this.root.findGroup("chicken")
                .translateX(-3.0f).translateY(SettingsActions.lerp(GameSettings.worldBottom, GameSettings.worldTop - MathUtils.getOffset(), -755.0f, -1137.5f, 1137.5f));
        Image wingLeft = chicken.find("menu_chicken_wing_left");
        // The wing origins and positions are in aspect units. The right wing at 76.1 sits about
        // 100 units right of the left wing at -24.
        wingLeft.setOrigin(-16.3f * Game.screenAspect, Game.screenAspect * 4.2f);
        wingLeft.setPosition(-24.0f * Game.screenAspect, Game.screenAspect * 81.1f);

        Image wingRight = chicken.find("menu_chicken_wing_right");
        wingRight.setOrigin(21.8f * Game.screenAspect, Game.screenAspect * 3.6f);
        wingRight.setPosition(76.1f * Game.screenAspect, Game.screenAspect * 82.9f);

        Image hair = chicken.find("menu_chicken_hair");
        // The hair's origin X is 0, so only its Y origin scales with aspect.
        hair.setOrigin(0.0f, Game.screenAspect * 21.0f);
        hair.setPosition(36.0f * Game.screenAspect, Game.screenAspect * 125.0f);

        Image body = chicken.find("menu_chicken_body");
        body.setPosition(30.0f * Game.screenAspect, Game.screenAspect * 89.0f);

        // Every chicken body track lasts 1.0 and reaches its extreme at 0.5, with end numbers of
        // opposite sign. X, for example, goes from -6.263306 to 0.4131775 and back.
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, -6.263306f, 13.35297f, 13.35297f),
                new BezierKeyframe(0.5f, 0.4131775f, 0.0f, 0.0f),
                new BezierKeyframe(1.0f, -6.263306f, -13.35297f, -13.35297f)
        };
        firstTrack = new FloatTimeline(keyframes);
        firstTrack.trackEvent(new MenuChickenXBinding(this));
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, -3.225f, 9.3944f, 9.3944f),
                new BezierKeyframe(0.5f, 1.4722f, -4.529953E-5f, -4.529953E-5f),
                new BezierKeyframe(1.0f, -3.225045f, -9.39449f, -9.39449f)
        };
        secondTrack = new FloatTimeline(keyframes);
        secondTrack.trackEvent(new MenuChickenRotationBinding(this));
        // These Y values sit near the -755 passed to the lerp for the group, rising 14.548 to
        // -741.06 at mid-cycle.
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, -755.608f, 29.09595f, 29.09595f),
                new BezierKeyframe(0.5f, -741.06f, 0.0f, 0.0f),
                new BezierKeyframe(1.0f, -755.608f, -29.09595f, -29.09595f)
        };
        thirdTrack = new FloatTimeline(keyframes);
        thirdTrack.trackEvent(new MenuChickenYBinding(this));

        // Scale dips to 0.9123217 at mid-cycle, the moment the Y track is at its highest.
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, 1.0f, -0.1753566f, -0.1753566f),
                new BezierKeyframe(0.5f, 0.9123217f, 0.0f, 0.0f),
                new BezierKeyframe(1.0f, 1.0f, 0.1753566f, 0.1753566f)
        };
        FloatTimeline fourthTrack = new FloatTimeline(keyframes);
        fourthTrack.trackEvent(new MenuChickenScaleBinding(this));

        // Four tracks share this group, the only one built here with a fourth track.
        player = chicken.getComponent(AnimationPlayer.class);
        tracks = new Timeline[]{firstTrack, secondTrack, thirdTrack, fourthTrack};
        animation = new AnimationGroup(1.0f, tracks);
        animation.setRepeat();
        player.setAnimation(animation);
        player.restart();

        // The left wing swings from -15 to 16 and back. The right wing below mirrors it (15, -16,
        // 15) in the same 1.0 cycle as the body, so the wings move in opposite directions.
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, -15.0f, 62.0f, 62.0f),
                new BezierKeyframe(0.5f, 16.0f, 0.0f, 0.0f),
                new BezierKeyframe(1.0f, -15.0f, -62.0f, -62.0f)
        };
        firstTrack = new FloatTimeline(keyframes);
        firstTrack.trackEvent(new MenuLeftWingRotationBinding(this));
        // Left wing scale dips to 0.8145519. The right wing dips further, to 0.7785042.
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, 1.0f, -0.3708962f, -0.3708962f),
                new BezierKeyframe(0.5f, 0.8145519f, 0.0f, 0.0f),
                new BezierKeyframe(1.0f, 1.0f, 0.3708962f, 0.3708962f)
        };
        secondTrack = new FloatTimeline(keyframes);
        secondTrack.trackEvent(new MenuLeftWingScaleBinding(this));
        player = wingLeft.getComponent(AnimationPlayer.class);
        tracks = new Timeline[]{firstTrack, secondTrack};
        animation = new AnimationGroup(1.0f, tracks);
        animation.setRepeat();
        player.setAnimation(animation);
        player.restart();
        // This is the mirror of the left wing's rotation. Its numbers have the opposite sign at
        // each key.
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, 15.0f, -62.0f, -62.0f),
                new BezierKeyframe(0.5f, -16.0f, 0.0f, 0.0f),
                new BezierKeyframe(1.0f, 15.0f, 62.0f, 62.0f)
        };
        firstTrack = new FloatTimeline(keyframes);
        firstTrack.trackEvent(new MenuRightWingRotationBinding(this));
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, 1.0f, -0.4429916f, -0.4429916f),
                new BezierKeyframe(0.5f, 0.7785042f, 0.0f, 0.0f),
                new BezierKeyframe(1.0f, 1.0f, 0.4429916f, 0.4429916f)
        };
        secondTrack = new FloatTimeline(keyframes);
        secondTrack.trackEvent(new MenuRightWingScaleBinding(this));
        player = wingRight.getComponent(AnimationPlayer.class);
        tracks = new Timeline[]{firstTrack, secondTrack};
        animation = new AnimationGroup(1.0f, tracks);
        animation.setRepeat();
        player.setAnimation(animation);
        player.restart();
        // The hair's low point is at 0.3833333, earlier than the 0.5 the body and wings use, while
        // it shares their 1.0 period.
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, 1.0f, -0.4630435f, -0.4630435f),
                new BezierKeyframe(0.3833333f, 0.8225f, -0.08760282f, -0.08760282f),
                new BezierKeyframe(1.0f, 1.0f, 0.2878379f, 0.2878379f)
        };
        firstTrack = new FloatTimeline(keyframes);
        firstTrack.trackEvent(new MenuChickenHairScaleBinding(this));
        player = hair.getComponent(AnimationPlayer.class);
        tracks = new Timeline[]{firstTrack};
        animation = new AnimationGroup(1.0f, tracks);
        animation.setRepeat();
        player.setAnimation(animation);
        player.restart();
        // Strings.shadowColor is also used for the yellow tree shadow, but with alpha 0.06666667
        // here against 0.13725491 there. The Y is the inline lerp of -848.0363.
        Image chickenShadow = this.root.find("menu_chicken_shadow");
        chickenShadow.setColor(Strings.shadowColor);
        chickenShadow.setAlpha(0.06666667f);
        chickenShadow.setX(Game.screenAspect * -24.0f);
        chickenShadow.setY(SettingsActions.lerp(GameSettings.worldBottom, GameSettings.worldTop - MathUtils.getOffset(), -848.0363f, -1137.5f, 1137.5f));
        chickenShadow.setRotation(-7.0161f);
        ScreenHolder yellowTreeGroup = this.root.findGroup("yellowTree");
        // setPosition returns the holder used for all further lookups and for the player.
        ScreenHolder yellowTree = yellowTreeGroup.setPosition(188.0f * Game.screenAspect, Game.screenAspect * 215.9629f);
        Image yellowTreeImage = yellowTree.find("yellowTree");
        yellowTreeImage.setPosition(15.0f * Game.screenAspect, Game.screenAspect * -72.0f);
        // The tree image and its shadow get the same -20.24 rotation, so they lean together.
        yellowTreeImage.setRotation(-20.24f);
        Image treeShadow = yellowTree.find("yellowTreeShadow");
        treeShadow.setPosition(-144.0f * Game.screenAspect, Game.screenAspect * -149.0f);
        treeShadow.setRotation(-20.24f);
        treeShadow.setColor(Strings.shadowColor);
        treeShadow.setAlpha(0.13725491f);
        // The tree takes 3.55 to tilt up to 5.303329 and 5.95 to return, and the 9.5 group length
        // closes the loop at the starting value.
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, 0.068527f, 1.474592f, 1.474592f),
                new BezierKeyframe(3.55f, 5.303329f, 0.2973967f, 0.2973967f),
                new BezierKeyframe(9.5f, 0.06852722f, -0.8797987f, -0.8797987f)
        };
        firstTrack = new FloatTimeline(keyframes);
        firstTrack.trackEvent(new MenuYellowTreeRotationBinding(this));
        player = yellowTree.getComponent(AnimationPlayer.class);
        tracks = new Timeline[]{firstTrack};
        animation = new AnimationGroup(9.5f, tracks);
        animation.setRepeat();
        player.setAnimation(animation);
        player.restart();
        ScreenHolder roseTreeGroup = this.root.findGroup("roseTree");
        // The chained setPosition result is kept, as for the yellow tree.
        ScreenHolder roseTree = roseTreeGroup.setPosition(445.0f * Game.screenAspect, Game.screenAspect * -74.0f);
        Image roseTreeImage = roseTree.find("roseTree");
        roseTreeImage.setPosition(41.0f * Game.screenAspect, Game.screenAspect * 148.0f);
        roseTreeImage.setRotation(-17.19f);
        // Both rose tree tracks hold from 11.15 to 12.5, a rest of 1.35 in each cycle.
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, -0.3753662f, -1.516389f, -1.516389f),
                new BezierKeyframe(3.983333f, -6.415649f, -0.3367794f, -0.3367794f),
                new BezierKeyframe(11.15f, -0.3753662f, 0.4214151f, 0.4214151f),
                new BezierKeyframe(12.5f, -0.3753662f, 0.0f, 0.0f)
        };
        firstTrack = new FloatTimeline(keyframes);
        firstTrack.trackEvent(new MenuRoseTreeRotationBinding(this));
        keyframes = new BezierKeyframe[]{
                new BezierKeyframe(0.0f, 1.0f, 0.009705931f, 0.009705931f),
                new BezierKeyframe(3.983333f, 1.038662f, 0.002155619f, 0.002155619f),
                new BezierKeyframe(11.15f, 1.0f, -0.002697346f, -0.002697346f),
                new BezierKeyframe(12.5f, 1.0f, 0.0f, 0.0f)
        };
        secondTrack = new FloatTimeline(keyframes);
        secondTrack.trackEvent(new MenuRoseTreeScaleBinding(this));
        player = roseTree.getComponent(AnimationPlayer.class);
        tracks = new Timeline[]{firstTrack, secondTrack};
        animation = new AnimationGroup(12.5f, tracks);
        animation.setRepeat();
        player.setAnimation(animation);
        player.restart();
        ScreenHolder playButtonParent = this.root.findGroup("playButtonParent");
        // The play button's vertical offset goes through clampOffset, the same helper the
        // fourth-flavour icon row uses.
        playButtonParent.translateY(clampOffset(135.0f));
        Button newPlayButton = playButtonParent.addButton("new_play_button", Game.menuActions.playAction, this);
        // The play button's scale is a plain 1 or 2 and is not multiplied by screenScale, unlike
        // the icon buttons below.
        newPlayButton.setScale(Game.isThirdOrFourthFlavor() ? 1.0f : 2.0f);
        // The transitions begin on moveCurve, and one transition runs from moveCurve to
        // translateYCurve. The player that receives them also runs at screenScale speed.
        AnimationTransitions transitions = new AnimationTransitions(Strings.timelines.moveCurve);
        AnimationTimelines timelines = Strings.timelines;
        transitions.addTransition(timelines.moveCurve, timelines.translateYCurve);
        player = playButtonParent.getComponent(AnimationPlayer.class);
        player.setTransitions(transitions);
        player.setSpeed(GameCore.screenScale);
        playButtonAnimation = player;
        // The press callback is built from the parent group's player, so it drives scaleCurve on
        // playButtonParent, not on a player taken from the button.
        newPlayButton.pressCallback = playButtonAnimation.createPlayCallback(Strings.timelines.scaleCurve);
        Game.isFourthFlavor();
        // Both icon buttons are added straight to this.root, not to a parent group like the play
        // button.
        Button starButton = this.root.addButton("icon_button_star", Game.menuActions.starAction, this);
        Button settings = this.root.addButton("icon_button_setting", Game.menuActions.settingsAction, this);
        // The star and settings buttons sit at 0.221 and 0.779 across, mirroring each other. Scale
        // is screenScale times 1.0 or 1.5, e.g. screenScale 2 gives 2 or 3.
        if (Game.isThirdFlavor() || Game.isFirstFlavor() || Game.isSecondFlavor()) {
            starButton.node.setRelativePosition(0.221f, 0.2f);
            starButton.setScale(GameCore.screenScale * (Game.isThirdOrFourthFlavor() ? 1.0f : 1.5f));
            settings.node.setRelativePosition(0.779f, 0.2f);
            settings.setScale(GameCore.screenScale * (!Game.isThirdOrFourthFlavor() ? 1.5f : 1.0f));
        }
        // The two icon buttons sit at ±279 × aspect on one row. Their players are set in every
        // flavour, since startIntro plays them.
        if (Game.isFourthFlavor()) {
            // Both icons share one Y from clampOffset(-290), while X is scaled by aspect. An
            // aspect of 1 puts them at 279 and -279.
            settings.setPosition(Game.screenAspect * 279.0f, clampOffset(-290.0f));
            starButton.setPosition(Game.screenAspect * -279.0f, clampOffset(-290.0f));
        }
        AnimationPlayer settingsPlayer = settings.getComponent(AnimationPlayer.class);
        // Both icon players run at screenScale speed, as the play button and title players do.
        settingsPlayer.setSpeed(GameCore.screenScale);
        settingsButtonAnimation = settingsPlayer;
        AnimationPlayer starPlayer = starButton.getComponent(AnimationPlayer.class);
        starPlayer.setSpeed(GameCore.screenScale);
        starButtonAnimation = starPlayer;
        settings.pressCallback = settingsButtonAnimation.createPlayCallback(Strings.timelines.scaleCurve);
        starButton.pressCallback = starButtonAnimation.createPlayCallback(Strings.timelines.scaleCurve);
        Image menuTitle = this.root.find("title");
        // The bottom is 417 × aspect × screenScale plus the offset. For example, aspect 1,
        // screenScale 2 and offset 10 give 844.
        menuTitle.setBottom(Game.screenAspect * 417.0f * GameCore.screenScale + MathUtils.getOffset());
        AnimationPlayer titlePlayer = menuTitle.getComponent(AnimationPlayer.class);
        titlePlayer.setAnimation(Strings.timelines.moveCurve);
        titlePlayer.setSpeed(GameCore.screenScale);
        titlePlayer.setStartDelay(0.22f);
        // All the title setup happens before clampAndFinish, and startIntro later calls reset on
        // this same player.
        titlePlayer.clampAndFinish();
        titleAnimation = titlePlayer;
    }
}
