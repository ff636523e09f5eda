/*
 * Builds and updates the in-level heads-up display: a top bar with a pulsing level number, the
 * score, the coin count, a pause button and a progress bar, and a bottom bar of item buttons with
 * count badges plus a back button. buildScene creates every widget and keeps the ones that change
 * later in fields. The label setters dereference those fields, so buildScene has to run first.
 * Score, coins and progress are not written straight to their widgets but handed as targets to
 * counter and tween objects. applyTheme and startIntro act on the separate world scene that holds
 * the board beneath this screen.
 */
package app.screen;

import app.game.GameCore;
import app.game.GameSettings;
import engine.core.GameUtils;
import app.game.Strings;
import engine.event.handler.Task;
import app.base.tween.FloatTween;
import app.base.tween.IntCounter;
import app.base.tween.LongCounter;
import app.animation.group.AnimationGroup;
import app.animation.keyframe.BezierKeyframe;
import app.animation.timeline.FloatTimeline;
import app.animation.player.AnimationPlayer;
import engine.ui.screen.BaseScreen;
import app.scene.ui.Button;
import app.ui.widget.Image;
import app.ui.widget.Label;
import com.badlogic.gdx.graphics.Color;
import app.collections.IndexedItem;
import app.collections.PrintList;
import game.Game;
import game.ScreenHolder;

public class PlayScreen extends BaseScreen<PlayScreen>{
    /**
     * Static, so GameCore.screenScale and the top inset are read once, when the class is
     * initialized. Later changes to the scale do not move this value.
     */
    public static float topBarMaxY = 180f * GameCore.screenScale + GameUtils.getTopInset();
    public static float topBarMinY = 100f * GameCore.screenScale;
    public static float pauseMargin = 15f;
    public static float buttonMargin = 15f;
    public static float fadeAlpha = 0.9f;
    public Label levelLabel, scoreLabel;
    public Image progressBase;
    public Label progressPercentLabel;
    public Image progressValue;
    public Label coinLabel;
    public Image goldCoin;
    public ScreenHolder itemBar;
    public Label searchLabel, paintLabel, clockLabel, bombLabel, randomItemLabel;
    public Button bombSlotButton, paintSlotButton;
    public Image topBarBg;
    public Image themeBackground;
    /**
     * Read when the screen object is constructed. buildScene uses it as the item bar's bottom
     * offset.
     */
    public float itemBarY = 50f * GameCore.screenScale;

    /**
     * The score, coin and progress values go through these objects instead of being set on their
     * labels directly. setScore, setCoins and setProgress only pass them a new target.
     */
    public LongCounter scoreCounter = new ScoreCounter(this, this, true, 2f);
    public FloatTween progressTween = new ProgressTween(this, this, true);
    public IntCounter coinCounter = new CoinCounter(this, this, true, 2f);

    public static Image getProgressValue(PlayScreen screen) {
        return screen.progressValue;
    }

    /**
     * Shows the background of a world (WorldMap scroll) behind the board, in the world scene.
     */
    public void applyTheme(WorldMap.WorldScroll scroll) {
        // The background image is created lazily on the first call and pushed behind everything
        // else in the world scene root. Later calls reuse the same image.
        if (themeBackground == null) {
            themeBackground = GameSettings.worldScene.root.addImage(scroll.backgroundTexture);
            themeBackground.node.toBack();
        }
        // Swaps the texture on every call, then refits the image to the full region so the new
        // texture fills it.
        themeBackground.setImageName(scroll.backgroundTexture);
        themeBackground.fullRegion();
    }

    @Override public void buildScene() {
        // Dimming overlay over the whole region
        Image overlay = GameSettings.effectLayer.addImage(GameSettings.platformTag);
        overlay.fullRegion();
        overlay.setColorWithAlpha(Color.BLACK, 0.3f);
        // The dimming overlay, not the pink top-bar image, is what the topBarBg field ends up
        // holding.
        topBarBg = overlay;

        Image topBarPanel = root.addImage("playScreen_topBar_bg");
        topBarPanel.setTop(0);
        topBarPanel.setScale(GameCore.screenScale);
        topBarPanel.alignTop();
        // First shifted by the device's top inset, then by 200 scaled units.
        topBarPanel.translateY(-GameUtils.getTopInset());
        topBarPanel.translateY(GameCore.screenScale * 200);
        Image topBar = topBarPanel.addImage("playScreen_topBar_pinkBg");
        topBar.setPosition(-283, -48.5f);
        // Scale keyframes go 1 → about 1.064 at 0.3 → back to 1 at 0.9, then hold until 1.416667,
        // the group's length. So each cycle is a quick swell followed by a rest.
        FloatTimeline scalePulse = new FloatTimeline(new BezierKeyframe(0f, 1f, 0.2138066f, 0.2138066f),
                new BezierKeyframe(0.3f, 1.064142f, 0.05345165f, 0.05345165f),
                new BezierKeyframe(0.9f, 1f, -0.05345166f, -0.05345166f),
                new BezierKeyframe(1.416667f, 1f, 0f, 0f));
        scalePulse.trackEvent(Strings.curves.scale);

        // The green and blue channels rise at 0.3 and return to their starting values at 0.9, in
        // step with the scale curve.
        FloatTimeline greenPulse = new FloatTimeline(new BezierKeyframe(0f, 0.937255f, 0.1160125f, 0.1160125f),
                new BezierKeyframe(0.3f, 0.9720588f, 0.02900312f, 0.02900312f),
                new BezierKeyframe(0.9f, 0.937255f, -0.05800625f, -0.05800625f));
        greenPulse.trackEvent(Strings.curves.colorG);

        FloatTimeline bluePulse = new FloatTimeline(new BezierKeyframe(0f, 0.6901961f, 0.5669934f, 0.5669934f),
                new BezierKeyframe(0.3f, 0.8602941f, 0.1417483f, 0.1417483f),
                new BezierKeyframe(0.9f, 0.6901961f, -0.2834967f, -0.2834967f));
        bluePulse.trackEvent(Strings.curves.colorB);

        // The group's duration, 1.416667, matches the last scale keyframe, so each repeat starts
        // after the hold at scale 1.
        AnimationGroup pulseGroup = new AnimationGroup(1.416667f, scalePulse, bluePulse, greenPulse);
        // The pulse repeats.
        pulseGroup.setRepeat();

        // The starting text is only a placeholder; setLevelNumber overwrites this label, not
        // coinLabel.
        levelLabel = topBar.addLabel("14");
        levelLabel.translateY(-10);
        levelLabel.setLabelScale(0.7f);
        AnimationPlayer pulsePlayer = levelLabel.getComponent(AnimationPlayer.class);
        pulsePlayer.setAnimation(pulseGroup);
        pulsePlayer.start();
        scoreLabel = topBarPanel.addLabel("123,123,123");
        // Works on a copy so the sum does not write into the vector topBar returned. This puts the
        // score at topBar's offset plus the level label's offset, then 160 to the right.
        scoreLabel.setPosition(topBar.getPosition().cpy().add(levelLabel.getPosition()));
        scoreLabel.translateX(160);
        scoreLabel.setLabelScale(0.65f);
        // The panel takes its Y from scoreLabel, so the label has to be placed before this
        // line.
        Image whitePanel = topBarPanel.addImage("topBar_whitePanel");
        whitePanel.setPosition(130.98f, scoreLabel.getY());
        goldCoin = whitePanel.addImage("goldCoin");
        goldCoin.setPosition(-92.98f, 3);
        coinLabel = goldCoin.addLabel("234,123");
        coinLabel.setPosition(110, -2);
        coinLabel.setLabelScale(0.65f);
        Image pauseImage = topBarPanel.addButton("topBar_pauseButton", Game.sceneActions.pause, this).getImage();
        // Sits on the white panel's position, moved 152 to the right.
        pauseImage.setPosition(whitePanel.getPosition());
        pauseImage.translateX(152);
        progressBase = topBarPanel.addImage("topBar_progressBase");
        progressBase.setY(-128);
        progressValue = progressBase.addImage("topBar_progressValue");
        progressPercentLabel = progressBase.addLabel();
        progressPercentLabel.enableAlignRight();
        progressPercentLabel.setLabelScale(0.5f);
        itemBar = root.addGroup("itemBarParent");
        itemBar.setBottom(itemBarY);
        ItemSlot searchSlot = createItemButton(itemBar, this, "item_search", Game.sceneActions.search);
        ItemSlot paintSlot = createItemButton(itemBar, this, "item_paint", Game.sceneActions.paint);
        ItemSlot clockSlot = createItemButton(itemBar, this, "icon_clock", Game.sceneActions.clock);
        ItemSlot bombSlot = createItemButton(itemBar, this, "item_bomb", Game.sceneActions.bomb);
        ItemSlot randomSlot = createItemButton(itemBar, this, GameSettings.platformTag, Game.sceneActions.randomItem);
        searchLabel = searchSlot.label;
        paintLabel = paintSlot.label;
        clockLabel = clockSlot.label;
        bombLabel = bombSlot.label;
        randomItemLabel = randomSlot.label;
        paintSlotButton = paintSlot.button;
        bombSlotButton = bombSlot.button;
        // The list order sets the placement and differs from the creation order: clock takes index
        // 1 and paint index 2. Each X comes from the index through GameUtils.indexOffset with a
        // step of -100 scaled units, offset from the world's right edge.
        PrintList<ItemSlot> slots = new PrintList<>(searchSlot, clockSlot, paintSlot, bombSlot, randomSlot);
        for (IndexedItem<ItemSlot> slot : slots.indexed()){
            slot.value.button.setX(GameUtils.indexOffset(slot.index, -100f * GameCore.screenScale, -1) + GameSettings.worldRight - 70);
        }
        // Hidden by default and shown only when GameUtils reports the random item as available.
        randomSlot.button.setVisible(false);
        if (GameUtils.isRandomItemAvailable()) randomSlot.button.setVisible(true);
        Button backButton = itemBar.addButton("pinkBackButton", Game.sceneActions.back , this);
        // Placed from the world's left edge, unlike the item slots, which are laid out from the
        // right.
        backButton.setX(GameSettings.worldLeft + 55 * GameCore.screenScale);
        backButton.setScale(0.5f * GameCore.screenScale);
    }


    /**
     * Pairs an item button with its count label, so buildScene can keep both from one
     * createItemButton call.
     */
    private static class ItemSlot {
        public Button button;
        public Label label;

        public ItemSlot(Button button, Label label) {
            this.button = button;
            this.label = label;
        }
    }

    /**
     * Adds an item button with its icon and a count badge to the given bar.
     */
    public static ItemSlot createItemButton(ScreenHolder parent, BaseScreen gameScreen, String iconTexture, Task soundCue) {
        // The Task argument is passed as the button's command, together with the owning screen.
        Button button = parent.addButton("blueButton",  soundCue ,gameScreen);
        button.setScale(0.9f * GameCore.screenScale);
        // The button's own picture is drawn at 0.4; its icons are child images.
        button.getImage().setScaleX(0.4f).setScaleY(0.4f);
        button.addImage(iconTexture).setScale(0.95f);
        Image iconBg = button.addImage("circlePink");
        iconBg.setPosition(-30, -25);
        iconBg.setScale(0.4f);
        Label countBadge = iconBg.addLabel();
        countBadge.enableAlignRight();
        // The count text takes the badge image's color.
        countBadge.setColor(iconBg.color);
        countBadge.setLabelScale(0.4f);
        return new ItemSlot(button, countBadge);
    }

    public void setLevelNumber(int level){
        // Sets the level text directly, with no tween, unlike score and coins.
        levelLabel.setLabelText(Integer.valueOf(level));
    }

    public void setCoins(int coins){
        coinCounter.animateTo(Integer.valueOf(coins));
    }

    /**
     * The score itself becomes the counter's target.
     */
    public void setScore(long score){ scoreCounter.animateTo(Long.valueOf(score));
    }

    public void setProgressLabel(float progress){
        // The value is cast to int, which truncates (42.9 becomes 42), and it is not clamped here,
        // unlike setProgress.
        progressPercentLabel.setLabelText(Strings.percentText((int)progress));
    }

    public void setProgress(float progress){
        // Keeps the fill within 0 to 1. For example, 1.3 becomes 1 and -0.5 becomes 0 before the
        // tween gets its target.
        progress = GameUtils.clamp(progress, 0, 1);
        progressTween.tweenTo(progress);
        // The color depends on the clamped target, not on the value being shown mid-tween. 0.19
        // gets the low-progress color, while exactly 0.2 gets the normal one.
        if (progress < 0.2f){
            progressValue.setColor(Strings.lowProgressColor);

        } else {
            progressValue.setColor(Strings.progressColor);
        }
    }

    public void resetProgress(){
            progressBase.setVisible(true);
            // Makes the bar visible again and tweens it to 0. Through setProgress, this also
            // switches it to the low-progress color.
            setProgress(0);
    }

    public void setSearchText(int value){
        searchLabel.setLabelText(formatCount(value));
    }

    public void setPaintText(int value){
        paintLabel.setLabelText(formatCount(value));
    }

    /**
     * Shared by every item setter. A positive count shows as "x3" for 3, and zero or a negative
     * count shows as "+".
     */
    public final String formatCount(int value){
        if (value > 0) return "x" + value;
        return "+";
    }

    public void setBombText(int value){
        bombLabel.setLabelText(formatCount(value));
    }

    public void setRandomText(int value){
        randomItemLabel.setLabelText(formatCount(value));
    }

    public void setClockText(int value){
        clockLabel.setLabelText(formatCount(value));
    }

    @Override public void startIntro() {
        // The world scene holds the board, which shows under the HUD.
        if (GameSettings.worldScene != null) {
            GameSettings.worldScene.show();
        }
        // Called after the world scene is shown, so the board is visible when the level resumes.
        Game.resumeLevel();
    }
    @Override public void onResume() {
    }
    /**
     * When the program is paused, the pause command runs (the level pauses and the Pause panel
     * shows).
     */
    @Override public void onPause() {Game.sceneActions.pause.execute();
    }
    public void onHide() {
    }
    @Override public void onBack() {
    }

}
