/*
 * Builds and runs the settings overlay. buildScene puts the music and sound sliders, a row of
 * three icon buttons and an OK button under one scaled settingFrame, then stores the sliders, the
 * vibrate icon and the frame's animation player in fields. startIntro syncs those controls with
 * the saved config before playing the intro timeline, and startOutro plays the exit timeline. The
 * static builders take any parent and screen, so each widget can be created apart from this class.
 */
package app.screen;

import game.Game;
import app.board.layout.LevelEffects;
import engine.event.handler.Task;
import app.game.GameCore;
import app.game.GameSettings;
import app.game.MathUtils;
import app.game.Strings;
import game.ScreenHolder;
import app.animation.player.AnimationPlayer;
import engine.ui.screen.BaseScreen;
import engine.ui.screen.Slider;
import app.scene.ui.Button;
import app.ui.widget.Image;
import app.ui.widget.Label;
import app.collections.IndexedItem;
import app.collections.PrintList;

public class SettingsScreen extends BaseScreen<SettingsScreen> {
    public Image vibrateButton;
    public Slider musicBar;
    public Slider soundBar;
    public AnimationPlayer animation;

    @Override
    public void startIntro() {
        // Refresh before playing, so the overlay appears already matching the saved music, sound
        // and vibration settings rather than changing during the intro.
        refreshControls();
        animation.play(Strings.timelines.zCurve);
    }

    /**
     * Refreshes both sliders and the vibrate icon. It reads fields that buildScene assigns, so
     * buildScene must run first.
     */
    public void refreshControls() {
        musicBar.refresh();
        soundBar.refresh();
        String buttonImage = GameCore.saveData.config.vibration ? "vibrateButton" : "nonVibrateButton";
        vibrateButton.setImageName(buttonImage);
    }

    @Override
    public void onPause() {
        // Pause and resume run the same settingsActions.tick task that the OK button receives in
        // buildScene.
        Game.settingsActions.tick.execute();
    }

    @Override
    public void onResume() {
        Game.settingsActions.tick.execute();
    }

    @Override
    public void startOutro() {
        animation.play(Strings.timelines.rotateCurve);
    }

    @Override
    public void buildScene() {
        // Everything built below hangs from the one settingFrame. The fields set here are the ones
        // that refreshControls, startIntro and startOutro read.
        clearRoot();
        Image settingFrame = createSettingFrame(root, "Setting");
        musicBar = createMusicBar(settingFrame, this);
        soundBar = createSoundBar(settingFrame, this);
        // This button starts with the platformTag image. refreshControls swaps it to the on or
        // off image.
        vibrateButton = createIconButton(settingFrame, Game.settingsActions.vibrateToggle, this);
        // Unlike the mail button, which has a fixed task, the help page task is wrapped by the
        // tutorial handler before the button gets it.
        Image questionButton = createQuestionButton(settingFrame, Game.tutorialActions.handler.create(Game.settingsActions.helpPage), this);
        Image mailButton = createMailButton(settingFrame, this);
        // Only the three icon buttons form the row, so the count is 3 and the spacing 120. The OK
        // button added next is placed by its own builder.
        arrangeButtons(settingFrame, vibrateButton, questionButton, mailButton);
        addShopPieceButton(settingFrame, Game.settingsActions.tick, this);
        AnimationPlayer animPlayer = settingFrame.getComponent(AnimationPlayer.class);
        // The player runs on its override time scale, and its weight is screenScale, the same
        // factor createSettingFrame scales the frame by.
        animPlayer.useOverrideTimeScale();
        animPlayer.setWeight(GameCore.screenScale);
        animation = animPlayer;
    }

    public static Image createSettingFrame(ScreenHolder parent, String name) {
        Image settingFrame = parent.addImage("settingFrame");
        settingFrame.setScale(GameCore.screenScale);
        settingFrame.setY(Game.negativeHalfTopSafeInset());
        // The title sits at Y 0 of the frame; the shop places its title at 100.
        LevelEffects.buildCatTitle(settingFrame, name).setY(0.0F);
        return settingFrame;
    }

    public static Slider createMusicBar(ScreenHolder parent, BaseScreen screen) {
        Slider musicBar = Slider.createMusic(parent, "loading_bar", "loading_bar2", "musicButton", screen);
        // Both sliders share fraction 0.55, padding 20 and scale 1. Only the offset differs, 100
        // here and 190 for sound, which is what stacks the two bars.
        musicBar.setFraction(0.55F);
        musicBar.setPadding(20.0F);
        musicBar.setScale(1.0F);
        musicBar.setOffset(100.0F);
        return musicBar;
    }

    public static Slider createSoundBar(ScreenHolder parent, BaseScreen screen) {
        Slider soundBar = Slider.createSound(parent, "loading_bar", "loading_bar2", "soundButton", screen);
        soundBar.setFraction(0.55F);
        soundBar.setPadding(20.0F);
        soundBar.setScale(1.0F);
        soundBar.setOffset(190.0F);
        return soundBar;
    }

    /**
     * Adds a button and gives it a caption at label scale 0.65 and label width 70.
     * addShopPieceButton uses it for the OK button.
     */
    public static Button createTitledButton(ScreenHolder parent, Task task, BaseScreen screen, String imageName, String label) {
        Button button = parent.addButton(imageName, task, screen);
        Label labelActor = button.addLabel(label);
        labelActor.setLabelScale(0.65F);
        labelActor.setLabelWidth(70.0F);
        return button;
    }

    public static void addShopPieceButton(ScreenHolder parent, Task task, BaseScreen screen) {
        createTitledButton(parent, task, screen, "shopPieceButton", "OK");
    }

    /**
     * Returns the button's Image rather than the Button, so the caller can later swap the image by
     * name, as refreshControls does with the vibrate icon.
     */
    public static Image createIconButton(ScreenHolder parent, Task task, BaseScreen screen) {
        Button button = parent.addButton(GameSettings.platformTag, task, screen);
        button.setScale(0.7F);
        return button.getImage();
    }

    public static Image createQuestionButton(ScreenHolder parent, Task task, BaseScreen screen) {
        Button button = parent.addButton("questionButton", task, screen);
        button.setScale(0.7F);
        return button.getImage();
    }

    public static Image createMailButton(ScreenHolder parent, BaseScreen screen) {
        Button button = parent.addButton("mailButton", MathUtils.mailTask, screen);
        button.setScale(0.7F);
        return button.getImage();
    }

    // Spreads the buttons horizontally in one row.
    public static void arrangeButtons(ScreenHolder parent, Image... buttons) {
        // indexed() supplies each button's index and the total count, which computeOffset turns
        // into an X position.
        for (IndexedItem<Image> item : new PrintList<>(buttons).indexed()) {
            Image button = item.value;
            // All buttons share one Y, 300 below the parent's top. X comes from the index, the 120
            // spacing and the button count.
            button.setX(MathUtils.computeOffset(item.index, 120.0F, item.size));
            button.setTop(300.0F);
        }
    }
}
