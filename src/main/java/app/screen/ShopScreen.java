/*
 * Builds and drives the shop overlay. buildScene lays out a dimmed backdrop, a scaled frame with a
 * coin panel, six item rows in a clipped, drag-scrolled list and a close button, and it keeps the
 * labels and panels the other methods write to. The setters show counts as "x" plus the number,
 * with the watch and buy rows of Search and Time sharing one value. The flash methods spawn a
 * particle burst over a label. The gift tweens run on one temporary child of the frame, and each
 * new tween replaces the previous one. buildScene must run before any other method, since they all
 * read its fields.
 */
package app.screen;

import game.Game;
import game.Resources;
import game.ScreenHolder;
import app.board.layout.LevelEffects;
import engine.event.handler.Task;
import app.game.GameCore;
import app.game.GameSettings;
import app.game.MathUtils;
import app.game.Strings;
import app.scene.component.particle.ParticleEffectComponent;
import app.animation.player.AnimationPlayer;
import engine.ui.screen.BaseScreen;
import app.ui.fling.DragScroller;
import app.scene.ui.Button;
import app.ui.widget.Image;
import app.ui.widget.Label;
import app.collections.IndexedItem;
import app.collections.PrintList;
import com.badlogic.gdx.math.Vector2;

public class ShopScreen extends BaseScreen<ShopScreen> {
    public Image shopFrame;
    public ScreenHolder pieceTween;
    public Label watchSearchLabel;
    public Label watchTimeLabel;
    public Label buySearchLabel;
    public Label buyTimeLabel;
    public Label paintLabel;
    public Label bombLabel;
    public Label randomItemLabel;
    public Button watchSearchPanel;
    public Button watchTimePanel;
    public Image watchSearchSpinner;
    public Image watchTimeSpinner;
    public AnimationPlayer animation;
    public DragScroller pieceLayout;
    public Label coinLabel;

    @Override
    public void startIntro() {
        animation.play(Strings.timelines.zCurve);
        // Each opening brings the scroller back to index 0. The first row added in buildScene is
        // the watch Search row.
        pieceLayout.scrollToIndex(0);
        Game.pauseLevel();
    }

    public void flashRandomItemLabel() {
        playCheckInEffect(randomItemLabel);
    }

    public void flashBombLabel() {
        playCheckInEffect(bombLabel);
    }

    public void flashBuySearchLabel() {
        playCheckInEffect(buySearchLabel);
    }

    public void flashWatchSearchLabel() {
        playCheckInEffect(watchSearchLabel);
    }

    public void flashPaintLabel() {
        playCheckInEffect(paintLabel);
    }

    public void flashBuyTimeLabel() {
        playCheckInEffect(buyTimeLabel);
    }

    public void flashWatchTimeLabel() {
        playCheckInEffect(watchTimeLabel);
    }

    /**
     * Builds the count text shared by every item row, for example 3 becomes "x3". Zero and
     * negative counts are formatted the same way, as "x0" or "x-1".
     */
    public final String countText(int count) {
        return "x" + count;
    }

    public void setRandomItemCount(int count) {
        randomItemLabel.setLabelText(countText(count));
    }

    public void setCoinCount(int coins) {
        coinLabel.setLabelText(Strings.numberFormat.format(coins));
    }

    public void setBombCount(int count) {
        bombLabel.setLabelText(countText(count));
    }

    @Override
    public void startOutro() {
        animation.play(Strings.timelines.rotateCurve);
        // Playing the exit timeline and resetting shopActions happen together, so shop action
        // state is reset as each exit starts.
        Game.shopActions.reset();
    }

    /**
     * The watch and the buy Search rows always show the same count.
     */
    public void setSearchCount(int count) {
        watchSearchLabel.setLabelText(countText(count));
        buySearchLabel.setLabelText(countText(count));
    }

    public void setPaintCount(int count) {
        paintLabel.setLabelText(countText(count));
    }

    /**
     * The watch and the buy Time rows always show the same count.
     */
    public void setTimeCount(int count) {
        watchTimeLabel.setLabelText(countText(count));
        buyTimeLabel.setLabelText(countText(count));
    }

    public void startSearchGiftTween(int count) {
        // Only one gift tween child exists at a time. A still-attached child from an earlier call
        // is detached before a new one replaces the field. The null check covers the first call,
        // before any tween has run.
        if (pieceTween != null && pieceTween.isAttached()) {
            pieceTween.detach();
        }
        pieceTween = shopFrame.addChild("tempChild");
        // The gift action runs over 0.5 on the override time scale, the same clock the frame's
        // animation player uses.
        pieceTween.animate(new ShowSearchGiftAction(this, count), 0.5F).useOverrideTimeScale();
    }

    public void startTimeGiftTween(int count) {
        if (pieceTween != null && pieceTween.isAttached()) {
            pieceTween.detach();
        }
        pieceTween = shopFrame.addChild("tempChild");
        pieceTween.animate(new ShowTimeGiftAction(this, count), 0.5F).useOverrideTimeScale();
    }

    @Override
    public void buildScene() {
        // The backdrop uses the platformTag image stretched to the full region, tinted with
        // panelColor at alpha 0.7, so the screen behind stays visible through it.
        Image background = root.addImage(GameSettings.platformTag);
        background.fullRegion();
        background.setAlpha(0.7F);
        background.setColor(Strings.panelColor);
        Image shopFrameAnchor = root.addImage("shopFrame");
        // The frame and its animation weight both use screenScale times 0.9. If screenScale is 1,
        // both are 0.9.
        shopFrameAnchor.setScale(GameCore.screenScale * 0.9F);
        shopFrameAnchor.setY(Game.negativeHalfTopSafeInset());
        shopFrame = shopFrameAnchor;
        AnimationPlayer anim = shopFrame.getComponent(AnimationPlayer.class);
        anim.useOverrideTimeScale();
        anim.setWeight(GameCore.screenScale * 0.9F);
        animation = anim;
        LevelEffects.buildCatTitle(shopFrame, "Shop").setY(100.0F);
        Image panel = shopFrame.addImage("shopScreen_coinPanel");
        panel.setY(175.0F);
        panel.setScale(0.9F);
        // The coin icon is added with a 0 by 0 crop.
        panel.addImage("goldCoin").setCrop(0.0F, 0.0F);
        // The label starts with 123456 formatted and shows real values once setCoinCount or
        // setAllCounts writes to it.
        Label coinText = panel.addLabel(Strings.numberFormat.format(123456L));
        coinText.setX(15.0F);
        coinText.enableAlignRight();
        coinText.setColor(MathUtils.parseColor("467999"));
        coinText.setScale(0.55F);
        coinLabel = coinText;
        // The row list is clipped to a 999 x 580 window.
        ScreenHolder clip = shopFrame.addGroup("pieceParent1");
        // The clip group is moved left by 100. Rows outside the 999 x 580 clip window are not
        // drawn while scrolling.
        clip.setX(-100.0F);
        clip.node.setClipSize(999.0F, 580.0F);
        ScreenHolder container = clip.addGroup("pieceParent2");
        PrintList<ShopItem> items = new PrintList<>();
        // The two watch rows are built with price 0 and watchMode true, so they show "Watch"
        // instead of a coin price. The four buy rows convert their Resources price with
        // mapToCount.
        ShopItem searchItem = createShopItem(container, Game.shopActions.watchForSearch, this, "item_search", "Search", "Find a match of animal.", 0, true);
        items.push(searchItem);
        ShopItem timeItem = createShopItem(container, Game.shopActions.watchForTime, this, "icon_clock", "Time", "Fill the time bar of the level.", 0, true);
        items.push(timeItem);
        ShopItem buySearchItem = createShopItem(container, Game.shopActions.buySearch, this, "item_search", "Search", "Find a match of animal.", GameCore.mapToCount(Resources.searchPrice), false);
        items.push(buySearchItem);
        ShopItem buyTimeItem = createShopItem(container, Game.shopActions.buyTime, this, "icon_clock", "Time", "Fill the time bar of the level.", GameCore.mapToCount(Resources.timePrice), false);
        items.push(buyTimeItem);
        ShopItem paintItem = createShopItem(container, Game.shopActions.buyColor, this, "item_paint", "Color", "Change some animals to one type.", GameCore.mapToCount(Resources.colorPrice), false);
        items.push(paintItem);
        ShopItem bombItem = createShopItem(container, Game.shopActions.buyBomb, this, "item_bomb", "Bomb", "Destroy some animals.", GameCore.mapToCount(Resources.bombPrice), false);
        items.push(bombItem);
        // The push order sets the row order: watch Search, watch Time, buy Search, buy Time,
        // Color, Bomb. Each row's Y comes from its index, the -150 spacing and the count of 6.
        for (IndexedItem<ShopItem> entry : items.indexed()) {
            entry.value.itemFrame.setY(MathUtils.computeOffset(entry.index, -150.0F, entry.size));
        }
        DragScroller drag = container.addComponent(DragScroller.class);
        // The drag scroller is vertical, with the -210 and 210 limits passed here. Its bounds are
        // the first and the last row frames, and refresh runs only after both bounds are set.
        drag.attachVertical(this, -210.0F, 210.0F, 0.0F);
        drag.setStartBound(searchItem.itemFrame);
        drag.setEndBound(bombItem.itemFrame);
        drag.refresh();
        pieceLayout = drag;
        // The count labels are pulled out of the rows so that the setters can reach them without
        // the ShopItem objects.
        watchSearchLabel = searchItem.itemCountLabel;
        watchTimeLabel = timeItem.itemCountLabel;
        buySearchLabel = buySearchItem.itemCountLabel;
        buyTimeLabel = buyTimeItem.itemCountLabel;
        paintLabel = paintItem.itemCountLabel;
        bombLabel = bombItem.itemCountLabel;
        // Inactive label that still receives the random item count.
        Label hidden = root.addLabel();
        hidden.setActive(false);
        randomItemLabel = hidden;
        watchSearchPanel = searchItem.itemPanel;
        // Only the two watch panels are recoloured blue, given the dark press tint and given a
        // spinner. The buy panels keep the look they got from createShopItem.
        watchSearchPanel.alignRight();
        watchSearchPanel.setColor(Strings.blueColor);
        watchSearchPanel.addAction(Strings.darkPressTint);
        // Each watch panel gets a loading spinner: watchSearchSpinner and watchTimeSpinner.
        watchSearchSpinner = Game.createLoadingSpinner(watchSearchPanel);
        watchTimePanel = timeItem.itemPanel;
        watchTimePanel.alignRight();
        watchTimePanel.setColor(Strings.blueColor);
        watchTimePanel.addAction(Strings.darkPressTint);
        watchTimeSpinner = Game.createLoadingSpinner(watchTimePanel);
        // The close button is aligned left and its position updated before the fixed position of
        // (20, 190) and scale 0.65 are applied.
        Button closeBtn = shopFrame.addButton("closeButton", Game.shopActions.close, this);
        closeBtn.alignLeft();
        closeBtn.updatePosition();
        closeBtn.setPosition(20.0F, 190.0F);
        closeBtn.setScale(0.65F);
    }

    /**
     * Builds one row under parent and returns its widgets in a ShopItem. watchMode chooses the
     * frame and button images and whether the panel shows the word "Watch" or a coin icon with the
     * formatted price. The price is only read when watchMode is false.
     */
    public static ShopItem createShopItem(ScreenHolder parent, Task task, BaseScreen screen, String iconName, String title, String description, int price, boolean watchMode) {
        ShopItem item = new ShopItem();
        item.itemFrame = parent.addImage(watchMode ? "blueDarkPieceButton" : "shopPiece");
        item.itemIcon = item.itemFrame.addImage(iconName);
        item.itemIcon.setCrop(80.0F, 80.0F);
        item.itemIcon.setScale(1.6F);
        // The count starts as "x3" until one of the count setters rewrites it.
        item.itemCountLabel = item.itemIcon.addLabel("x3");
        item.itemCountLabel.setPosition(35.0F, 25.0F);
        item.itemCountLabel.setScale(0.27F);
        item.itemTitle = item.itemFrame.addLabel(title);
        item.itemTitle.enableAlignLeft();
        item.itemTitle.setX(-150.0F);
        item.itemTitle.setY(32.0F);
        item.itemTitle.setLabelScale(0.65F);
        item.itemDescription = item.itemFrame.addLabel(description);
        item.itemDescription.setColor(MathUtils.parseColor("d6ecff"));
        item.itemDescription.setLabelWidth(250.0F);
        item.itemDescription.enableAlignLeft();
        item.itemDescription.setX(-150.0F);
        item.itemDescription.setY(-20.0F);
        item.itemDescription.setLabelScale(0.35F);
        Button panel = item.itemFrame.addButton(watchMode ? "shopPieceButtonBlue" : "shopPieceButton", task, screen);
        panel.setX(115.0F);
        item.itemPanel = panel;
        // Only buy rows get a coin icon, so priceIcon stays null on watch rows.
        if (!watchMode) {
            item.priceIcon = item.itemPanel.addImage("goldCoin");
            item.priceIcon.setCrop(40.0F, 40.0F);
            item.priceIcon.setScale(0.58F);
        }
        if (watchMode) {
            item.priceLabel = item.itemPanel.addLabel("Watch");
            item.priceLabel.setY(1.0F);
            item.priceLabel.setScale(0.52F);
        } else {
            // The buy price uses the shop font and is right-aligned at X 25, beside the coin icon.
            // The "Watch" text stays centred.
            item.priceLabel = item.itemPanel.addLabel(Strings.numberFormat.format(price), Game.merkinShopFont);
            item.priceLabel.setY(1.0F);
            item.priceLabel.setX(25.0F);
            item.priceLabel.enableAlignRight();
            item.priceLabel.setScale(0.52F);
        }
        return item;
    }

    /**
     * The burst is placed at a copy of the label's centre and scaled to 2. CheckInAction's coin
     * burst uses scale 3.
     */
    public final void playCheckInEffect(Label target) {
        ParticleEffectComponent labelEffect = ParticleEffectComponent.spawn(target, "qiandaolibao");
        labelEffect.setPositionVec(new Vector2(target.getCenter()));
        labelEffect.setScaleTarget(2.0F);
    }

    /**
     * Plain holder for one row's widgets, filled in by createShopItem. Its fields stay null until
     * they are assigned there, and priceIcon stays null for watch rows.
     */
    public static class ShopItem {
        public Image itemFrame;
        public Image itemIcon;
        public Button itemPanel;
        public Label itemTitle;
        public Label itemDescription;
        public Image priceIcon;
        public Label priceLabel;
        public Label itemCountLabel;
    }

    /**
     * The order of the arguments is coins, search, paint, time, bomb, then the count for the
     * hidden random item label. A caller that swaps paint and time writes the wrong rows.
     */
    public void setAllCounts(int coins, int search, int paint, int time, int bomb, int extra) {
        setCoinCount(coins);
        setSearchCount(search);
        setPaintCount(paint);
        setTimeCount(time);
        setBombCount(bomb);
        setRandomItemCount(extra);
    }
}
