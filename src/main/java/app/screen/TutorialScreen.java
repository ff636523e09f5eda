/*
 * Shows a framed tutorial panel with a title, four tiles in two rows, and an OK button that runs
 * Game.tutorialActions.closeAction. buildScene builds the nodes and stores the panel's animation
 * player. startIntro and startOutro then play zCurve and rotateCurve on that player, while the two
 * helpers fill each tile with a caption and a shadowed picture.
 */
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

public class TutorialScreen extends BaseScreen<TutorialScreen> {

    public AnimationPlayer panelAnimator;

    @Override
    public void startIntro() {
        panelAnimator.play(Strings.timelines.zCurve);
    }

    /**
     * The asset name comes from lineCount, so 3 selects "tutorial (3)"; for the fourth tile the
     * number only picks the picture, since its caption is "outside the wall".
     */
    public final void addTutorialImage(ScreenHolder panel, int lineCount) {
        // faded, tinted copy offset by (8, -8), then the plain image over it
        Image shadow = panel.addImage("tutorial (" + lineCount + ")");
        shadow.setScale(0.58f);
        shadow.setColor(Strings.tutorialColor);
        shadow.setAlpha(0.3f);
        shadow.setPosition(8, -8);

        // Same name and scale as the shadow, but with no offset or tint, so the pair differ only
        // by the (8, -8) shift.
        panel.addImage("tutorial (" + lineCount + ")").setScale(0.58f);
    }

    public final void addLabelRow(ScreenHolder panel, String label) {
        Label tutorialLabel = panel.addLabel(label);
        // Every tile gets the same caption placement and 0.7 scale.
        tutorialLabel.setTop(60);
        tutorialLabel.setScale(0.7f);
    }

    @Override
    public void startOutro() {
        panelAnimator.play(Strings.timelines.rotateCurve);
    }

    @Override
    public void buildScene() {
        setupBackground();

        Image panel = root.addImage("blueFrame");
        panel.setScale(GameCore.screenScale);
        panel.setX(Game.negativeHalfTopSafeInset());

        LevelEffects.buildCatTitle(panel, "Tutorial").setY(100);

        // p1 and p3 use setLeft(190) while p2 and p4 use setX(190); the first pair uses setY(390)
        // and the second setTop(330), making a two-by-two grid at 0.66 scale.
        ScreenHolder p1 = panel.addChild("purple500x500");
        p1.setScale(0.66f);
        p1.setLeft(190);
        p1.setY(390);

        ScreenHolder p2 = panel.addChild("purple500x500");
        p2.setScale(0.66f);
        p2.setX(190);
        p2.setY(390);

        ScreenHolder p3 = panel.addChild("purple500x500");
        p3.setScale(0.66f);
        p3.setLeft(190);
        p3.setTop(330);

        ScreenHolder p4 = panel.addChild("purple500x500");
        p4.setScale(0.66f);
        p4.setX(190);
        p4.setTop(330);

        addLabelRow(p1, "1 line");
        addLabelRow(p2, "2 lines");
        addLabelRow(p3, "3 lines");
        addLabelRow(p4, "outside the wall");

        addTutorialImage(p1, 1);
        addTutorialImage(p2, 2);
        addTutorialImage(p3, 3);
        addTutorialImage(p4, 4);

        Button okButton = panel.addButton("shopPieceButton", Game.tutorialActions.closeAction, this);
        okButton.updatePosition();
        okButton.setTop(80);
        okButton.addLabel("OK").setLabelScale(0.65f);
        // startIntro and startOutro read panelAnimator, so buildScene must run before either
        // of them.
        AnimationPlayer animationPlayer = panel.getComponent(AnimationPlayer.class);
        animationPlayer.useOverrideTimeScale();
        // The weight follows the panel's screenScale, so screenScale 1 gives 0.9.
        animationPlayer.setWeight(GameCore.screenScale * 0.9f);

        panelAnimator = animationPlayer;

    }

}
