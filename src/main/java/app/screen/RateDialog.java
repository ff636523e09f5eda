package app.screen;

import app.game.GameCore;
import app.game.MathUtils;
import app.game.Strings;
import app.ui.widget.Image;
import app.ui.widget.Label;
import engine.ui.screen.BaseScreen;
import game.Game;
import game.Resources;

public class RateDialog extends BaseScreen<RateDialog> {

    /**
     * Leaving the dialog with the back key runs the cancel command, the same command the Cancel
     * button uses. (Run on every hide, it also ran after OK and started the level twice.)
     */
    @Override
    public void onBack() {
        Game.rateActions.cancel.execute();
    }

    @Override
    public void buildScene() {
        // The dialog is prepared before the panel and its children are added.
        setupBackground();
        Image rateFrame = SettingsScreen.createSettingFrame(root, "Setting");
        Label message = rateFrame.addLabel("Do you like our game?\n\nLeaving a comment helps us provide updates to the game!");
        message.setTop(160);
        message.setScale(0.6f);
        message.setLabelWidth(666.6666f);
        message.setColor(MathUtils.parseColor("467999"));
        Label rewardText = rateFrame.addLabel("Reward: ");
        rewardText.setScale(0.6f);
        rewardText.setBottom(160);
        rewardText.setX(-70);
        rewardText.setColor(MathUtils.parseColor("467999"));
        Image rewardIcon = rewardText.addImage("item_search");
        rewardIcon.setLeft(160);
        rewardIcon.setScale(1.2f);
        // The reward amount is the one ConfirmRateAction pays (Resources.rateReward), formatted
        // with grouping, e.g. "x 1,000".
        Label rewardLabel = rewardIcon.addLabel("x " + Strings.numberFormat.format(GameCore.mapToCount(Resources.rateReward)));
        rewardLabel.setLeft(260);
        rewardLabel.setColor(MathUtils.parseColor("467999"));
        // Cancel and OK mirror each other at 190 to the left and right of the panel centre.
        SettingsScreen.createTitledButton(rateFrame, Game.rateActions.cancel,this,"shopPieceButtonBlue", "Cancel").setX(-190);
        SettingsScreen.createTitledButton(rateFrame, Game.rateActions.confirm,this,"shopPieceButton","OK").setX(190);
    }
}
