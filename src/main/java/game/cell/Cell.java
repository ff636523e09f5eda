/*
 * A single board cell: a scene component that keeps its grid column x, its row y and its Level.
 * Its optional parts are a button with an item, a faded overlay image and a laser animation.
 * CellBuilder creates each cell, and these flags and fields give the state code that getState
 * reads.
 */
package game.cell;

import app.game.GameSettings;
import app.game.MathUtils;
import app.game.Strings;
import app.scene.SceneComponent;
import app.animation.player.AnimationPlayer;
import app.scene.ui.Button;
import app.ui.widget.Image;
import com.badlogic.gdx.math.Vector2;
import game.level.Level;

public class Cell extends SceneComponent<Cell> {
    public Level level;
    public int x;
    public int y;
    public Vector2 moveTarget;
    public Image view;
    public CellItem item;
    public Button cellNode;
    public AnimationPlayer laserSprite;
    public Image sprite;
    /**
     * Starts true. setup, addSprite and markOccupied clear it, and nothing here sets it back.
     */
    public boolean idle;

    public Cell() {
        idle = true;
    }

    public Cell withLevel(Level level) {
        this.level = level;
        return this;
    }

    /**
     * These are grid indices only; the cell's place in the scene is set separately from them.
     */
    public Cell setPosition(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }

    /**
     * This only works after addLaser has run; for any other cell it just logs.
     */
    public void updateLaser() {
        if (laserSprite != null) {
            laserSprite.reset();
        } else {
            MathUtils.log("Error");
        }
    }

    public void syncNode() {
        cellNode.updatePosition();
    }

    /**
     * Gives the home point for column x and row y by the same formula CellBuilder used to place
     * the cell. cols is read from the first row, so cellRows must not be empty.
     */
    public Vector2 targetPoint() {
        int cols = level.cellRows.first().size();
        int rows = level.cellRows.size();
        return CellBuilder.pointFor(x, cols,  y, rows);
    }

    public void addLaser() {
        AnimationPlayer cellView = addComponent(AnimationPlayer.class);
        cellView.setAnimation(Strings.timelines.alphaCurve);
        laserSprite = cellView;
    }

    /**
     * Sets view, the overlay that hasSprite tests, and not sprite, the button image that an item
     * draws on.
     */
    public void addSprite() {
        idle = false;
        Image w = addImage(GameSettings.platformTag);
        w.setAlpha(0.7f);
        view = w;
    }

    public boolean isFree() {
        return !hasSprite() && !hasItem();
    }

    public boolean hasItem() {
        return item != null;
    }

    public boolean hasSprite() {
        return view != null;
    }

    public boolean isFreeAndIdle() {
        return isFree() && idle;
    }

    /**
     * Needs withLevel first. sprite must be assigned before item.attach, which reads it, and the
     * item must exist before its select handler becomes the button's task.
     */
    public void setup(int itemIndex) {
        idle = false;
        cellNode = addButton("cellWorld0", null, null);
        sprite = cellNode.getImage();
        item = addComponent(CellItem.class);
        item.attach(this, itemIndex);

        cellNode.task = level.controller.selectHandler.handlerFor(item);
    }


    public String coordinates() {
        return x +  ", " + y;
    }

    /**
     * idle stays false, so a cell emptied after setup reports state 1 when it has no overlay.
     */
    public void clearItem() {
        item = null;
        cellNode.task = null;
    }

    public void markOccupied() {
        idle = false;
    }

    /**
     * The codes match the values CellBuilder reads from progress: a saved 0 gives a fresh cell
     * (0), 1 a marked cell (1), 2 an item (2) and 3 an overlay (3). The item is tested before the
     * overlay, so a cell with both returns 2.
     */
    public int getState() {
        if (isFreeAndIdle()) return 0;
        else if (isFree()) return 1;
        else if (hasItem()) return 2;
        else if (hasSprite()) return 3;
        else throw new RuntimeException("None of them!");
    }

    /**
     * Where the cell stands now in its parent (cellParent), moving or not.
     */
    public Vector2 getPoint() {
        return new Vector2(getX(), getY());
    }

    @Override
    public String toString() {
        return coordinates();
    }
}
