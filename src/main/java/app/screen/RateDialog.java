package app.screen;

import app.game.GameCore;
import engine.core.GameUtils;
import engine.ui.Node;
import app.ui.widget.Image;
import app.ui.widget.Label;
import engine.ui.screen.SubScreen;
import game.Config;
import game.Game;

public class RateDialog extends SubScreen<RateDialog> {

    /**
     * Every exit from the dialog runs the cancel command, the same command the Cancel button uses.
     */
    @Override
    public void onExit() {
        Game.listFactory.cancel.execute();
    }

    @Override
    public void buildUi() {
        // The dialog is prepared before the panel and its children are added.
        prepareDialog();
        Node lightBg = SettingsScreen.createPanel(userInterface, "Setting");
        Label message = lightBg.addLabel("Do you like our game?\n\nLeaving a comment helps us provide updates to the game!").setTop(160).setScale(0.6f);
        message.setWrapWidth(666.6666f);
        message.setColor(GameUtils.parseColor("467999"));
        Image rewardIcon = lightBg.addLabel("Reward: ").setScale(0.6f).setBottom(160).setX(-70).setColor(GameUtils.parseColor("467999"))
                .addIcon("item_search");
        rewardIcon.setLeft(160);
        rewardIcon.setRelativeScale(1.2f);
        // The reward amount comes from Config.rateReward and is formatted with grouping, e.g. "x
        // 1,000".
        Label rewardLabel = rewardIcon.addCaption("x " + GameCore.formatNumber(Config.rateReward));
        rewardLabel.placeLeft(260);
        rewardLabel.setColor(GameUtils.parseColor("467999"));
        // Cancel and OK mirror each other at 190 to the left and right of the panel centre.
        SettingsScreen.createButton(lightBg, Game.listFactory.cancel,this,"shopPieceButtonBlue", "Cancel").moveLeft(190);
        SettingsScreen.createButton(lightBg, Game.listFactory.confirm,this,"shopPieceButton","OK").moveRight(190);
    }
}
