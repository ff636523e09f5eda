package app.screen;

import app.animation.player.AnimationPlayer;
import app.game.GameCore;
import app.game.Strings;
import app.board.layout.LevelEffects;
import engine.ui.screen.BaseScreen;
import app.scene.ui.Button;
import app.ui.widget.Image;
import app.ui.widget.Label;
import game.Game;
import game.ScreenHolder;

/**
 * Tutorial panel with four example images and an OK button; its intro and outro both play through
 * the AnimationPlayer found on the panel.
 */
public class TutorialScreen extends BaseScreen<TutorialScreen> {

    public AnimationPlayer shopButtonAnimator;

    @Override
    public void startIntro() {
        shopButtonAnimator.play(Strings.timelines.zCurve);
    }

    /**
     * lineCount picks the image named "tutorial (n)"; both copies use that name and the same 0.58
     * scale so the shadow lines up with the plain image.
     */
    public final void addTutorialLabel(ScreenHolder ch, int lineCount) {
        // faded, tinted copy offset by (8, -8), then the plain image over it
        Image tutorialLabel = ch.addImage("tutorial (" + lineCount + ")");
        tutorialLabel.setScale(0.58f);
        tutorialLabel.setColor(Strings.tutorialColor);
        tutorialLabel.setAlpha(0.3f);
        tutorialLabel.setPosition(8, -8);

        ch.addImage("tutorial (" + lineCount + ")").setScale(0.58f);
    }

    /**
     * Each caption sits 60 from the top of its panel, at 0.7 scale.
     */
    public final void addLabelRow(ScreenHolder ch, String label) {
        Label tutorialLabel = ch.addLabel(label);
        tutorialLabel.setTop(60);
        tutorialLabel.setScale(0.7f);
    }

    @Override
    public void startOutro() {
        shopButtonAnimator.play(Strings.timelines.rotateCurve);
    }

    @Override
    public void buildScene() {
        // Runs before any child is added to root.
        setupBackground();

        Image ch = root.addImage("blueFrame");
        ch.setScale(GameCore.screenScale);
        ch.setX(Game.negativeHalfWidth());

        LevelEffects.buildCatTitle(ch, "Tutorial").setY(100);

        // p1 and p3 have their left edge at 190 while p2 and p4 are centred on x 190; the top pair
        // is centred on y 390 and the bottom pair has its top at 330.
        ScreenHolder p1 = ch.addChild("purple500x500");
        p1.setScale(0.66f);
        p1.setLeft(190);
        p1.setY(390);

        ScreenHolder p2 = ch.addChild("purple500x500");
        p2.setScale(0.66f);
        p2.setX(190);
        p2.setY(390);

        ScreenHolder p3 = ch.addChild("purple500x500");
        p3.setScale(0.66f);
        p3.setLeft(190);
        p3.setTop(330);

        ScreenHolder p4 = ch.addChild("purple500x500");
        p4.setScale(0.66f);
        p4.setX(190);
        p4.setTop(330);

        // Captions are added before the images, so each panel gets its label first.
        addLabelRow(p1, "1 line");
        addLabelRow(p2, "2 lines");
        addLabelRow(p3, "3 lines");
        addLabelRow(p4, "outside the wall");

        addTutorialLabel(p1, 1);
        addTutorialLabel(p2, 2);
        addTutorialLabel(p3, 3);
        addTutorialLabel(p4, 4);

        Button b = ch.addButton("shopPieceButton", Game.menuFactory.closeAction, this);
        b.updatePosition();
        b.setTop(80);
        b.addLabel("OK").setLabelScale(0.65f);
        // startIntro and startOutro read shopButtonAnimator, so buildScene must run before either
        // of them.
        AnimationPlayer animationPlayer = ch.getComponent(AnimationPlayer.class);
        animationPlayer.useOverrideTimeScale();
        animationPlayer.setWeight(GameCore.screenScale * 0.9f);

        shopButtonAnimator = animationPlayer;

    }

}
