package app.screen;

import game.Game;
import app.board.layout.LevelEffects;
import engine.flow.task.Task;
import app.game.GameCore;
import app.game.GameSettings;
import app.game.MathUtils;
import app.game.Strings;
import app.config.Config;
import engine.ui.Actor;
import engine.ui.Anchor;
import app.animation.player.AnimationPlayer;
import engine.ui.screen.BaseScreen;
import engine.ui.screen.Slider;
import engine.ui.widget.Button;
import app.ui.widget.Image;
import engine.ui.widget.basic.Label;
import app.collections.IndexedItem;
import app.collections.PrintList;

/**
 * Settings panel: music and sound sliders, a row of vibrate, help and mail icons, and an OK
 * button, all children of one framed title.
 */
public class SettingsScreen extends BaseScreen<SettingsScreen> {
    public Image vibrateButton;
    public Slider musicBar;
    public Slider soundBar;
    public AnimationPlayer animation;

    @Override
    public void onShow() {
        // Refresh the controls before the show animation so the panel opens showing the stored
        // preferences.
        updateVibrateButton();
        animation.play(Strings.animations.showAnim);
    }

    /**
     * Despite its name, this also refreshes both sliders. It reads fields that createScene
     * assigns, so createScene must run first.
     */
    public void updateVibrateButton() {
        musicBar.refreshMusicLevel();
        soundBar.refreshSoundLevel();
        // The vibrate flag in the stored Config picks the icon image each time the panel is shown.
        String buttonImage = ((Config) GameCore.preferences.data).vibrate ? "vibrateButton" : "nonVibrateButton";
        vibrateButton.setImageName(buttonImage);
    }

    @Override
    public void onPause() {
        Game.timerFactory.tick.run();
    }

    @Override
    public void onResume() {
        Game.timerFactory.tick.run();
    }

    @Override
    public void onHide() {
        animation.play(Strings.animations.hideAnim);
    }

    @Override
    public void createScene() {
        // Clear the root first so that rebuilding the scene does not stack a second panel on the
        // old one.
        clearRoot();
        Image settingButton = createSettingButton(root, "Setting");
        musicBar = createMusicBar(settingButton, this);
        soundBar = createSoundBar(settingButton, this);
        // This button starts with the platformTag image. updateVibrateButton swaps it to the on or
        // off image.
        vibrateButton = createIconButton(settingButton, Game.timerFactory.vibrateToggle, this);
        Image questionButton = createQuestionButton(settingButton, Game.menuFactory.menuTask.wrap(Game.timerFactory.helpPage), this);
        Image mailButton = createMailButton(settingButton, this);
        // The argument order sets the left-to-right order of the row: vibrate, then help, then
        // mail.
        arrangeButtons(settingButton, vibrateButton, questionButton, mailButton);
        addShopPieceButton(settingButton, Game.timerFactory.tick, this);
        AnimationPlayer animPlayer = settingButton.getComponent(AnimationPlayer.class);
        animPlayer.useOverrideTimeScale();
        // This uses the same screenScale as the frame's own scale, so the animation stays in step
        // with the frame's size.
        animPlayer.setWeight(GameCore.screenScale);
        animation = animPlayer;
    }

    public static Image createSettingButton(Anchor parent, String name) {
        Actor settingButton = parent.addFrame("settingFrame");
        settingButton.setScale(GameCore.screenScale);
        settingButton.setY(Game.negativeHalfWidth());
        LevelEffects.buildCatTitle((Image) settingButton, name).setOffset(0.0F);
        return (Image) settingButton;
    }

    public static Slider createMusicBar(Anchor parent, BaseScreen screen) {
        Slider musicBar = Slider.createMusic(parent, "loading_bar", "loading_bar2", "musicButton", screen);
        // The sound bar uses the same settings except for its offset: 190 against 100, which puts
        // it 90 units further along.
        musicBar.setFraction(0.55F);
        musicBar.setPadding(20.0F);
        musicBar.setScale(1.0F);
        musicBar.setOffset(100.0F);
        return musicBar;
    }

    public static Slider createSoundBar(Anchor parent, BaseScreen screen) {
        Slider soundBar = Slider.createSound(parent, "loading_bar", "loading_bar2", "soundButton", screen);
        soundBar.setFraction(0.55F);
        soundBar.setPadding(20.0F);
        soundBar.setScale(1.0F);
        soundBar.setOffset(190.0F);
        return soundBar;
    }

    public static Button createTitledButton(Anchor parent, Task task, BaseScreen screen, String imageName, String label) {
        Button button = parent.addButton(imageName, task, screen);
        Label labelActor = button.addCaption(label);
        labelActor.setLabelScale(0.65F);
        labelActor.setMaxWidth(70.0F);
        // The caption's owning button is returned, which is the same button addButton created.
        return labelActor.getOwnerButton();
    }

    public static void addShopPieceButton(Anchor parent, Task task, BaseScreen screen) {
        createTitledButton(parent, task, screen, "shopPieceButton", "OK");
    }

    public static Image createIconButton(Anchor parent, Task task, BaseScreen screen) {
        Actor button = parent.addButton(GameSettings.platformTag, task, screen);
        button.setScale(0.7F);
        return ((Button) button).asImage();
    }

    public static Image createQuestionButton(Anchor parent, Task task, BaseScreen screen) {
        Actor button = parent.addButton("questionButton", task, screen);
        button.setScale(0.7F);
        return ((Button) button).asImage();
    }

    public static Image createMailButton(Anchor parent, BaseScreen screen) {
        Actor button = parent.addButton("mailButton", MathUtils.mailTask, screen);
        button.setScale(0.7F);
        return ((Button) button).asImage();
    }

    // Spreads the buttons horizontally in one row.
    public static void arrangeButtons(Anchor parent, Image... buttons) {
        for (IndexedItem<Image> item : new PrintList<>(buttons).indexed()) {
            Image button = item.value;
            // All buttons share one Y. X comes from the index, the 120 spacing and the button
            // count.
            button.setX(MathUtils.computeOffset(item.index, 120.0F, item.size));
            button.setY(parent.computeY(300.0F));
        }
    }
}
