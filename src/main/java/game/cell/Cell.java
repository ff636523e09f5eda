package game.cell;

import app.game.GameSettings;
import app.game.MathUtils;
import app.game.Strings;
import app.scene.SceneComponent;
import app.animation.player.AnimationPlayer;
import app.scene.node.Node;
import app.ui.widget.Image;
import app.ui.widget.Widget;
import app.util.Size;
import app.util.geom.Vector2;
import game.level.Level;

/**
 * One board slot, stored in level.cellRows at [y][x]. It is either idle, occupied, showing a
 * sprite only, or holding an item.
 */
public class Cell extends SceneComponent<Cell> {
    public Level level;
    public int x;
    public int y;
    public Vector2 cellGroup;
    public Image view;
    public CellItem item;
    public Node node;
    public AnimationPlayer laserSprite;
    public Image sprite;
    public boolean idle;

    /**
     * A new cell stays idle until markOccupied, addSprite or setup clears the flag.
     */
    public Cell() {
        idle = true;
    }

    public Cell withLevel(Level level) {
        this.level = level;
        return this;
    }

    public Cell setPosition(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }

    /**
     * Needs addLaser to have run first. Without it, this prints a message instead of throwing.
     */
    public void updateLaser() {
        if (laserSprite != null) {
            laserSprite.reset();
        } else {
            MathUtils.print((Object) "Error");
        }
    }

    public void syncNode() {
        node.sync();
    }

    public Vector2 createGroup() {
        // The column count comes from the first row, so at least one row must exist and rows are
        // taken as equal length.
        int colsC = level.cellRows.first().size();
        int rowsC = level.cellRows.size();
        return CellBuilder.cellGroupFor(x, colsC,  y, rowsC);
    }

    public void addLaser() {
        AnimationPlayer cellView = addComponent(AnimationPlayer.class);
        cellView.setAnimation(Strings.animations.laser);
        laserSprite = cellView;
    }

    public void addSprite() {
        idle = false;
        Widget w = addWidget(GameSettings.imagePrefab);
        w.setAlpha(0.7f);
        view = (Image) w;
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
     * item must exist before binding its select handler.
     */
    public void setup(int itemIndex) {
        idle = false;
        node = addNode("cellWorld0");
        sprite = getImage();
        item = addComponent(CellItem.class);
        item.attach(this, itemIndex);

        node.bind(level.boardModel.selectHandler.handlerFor(item));
    }


    public String coordinates() {
        return x +  ", " + y;
    }

    /**
     * After this, a cell without a view reports state 1, because setup already cleared idle.
     */
    public void clearItem() {
        item = null;
        node.clear();
    }

    public void markOccupied() {
        idle = false;
    }

    /**
     * Codes match the saved states read by CellBuilder, plus 0 for free and idle. The item is
     * checked before the sprite, so a cell with both reports 2.
     */
    public int getState() {
        if (isFreeAndIdle()) return 0;
        else if (isFree()) return 1;
        else if (hasItem()) return 2;
        else if (hasSprite()) return 3;
        else throw new RuntimeException("None of them!");
    }

    public Size getPoint() {
        return new Size(x, y);
    }

    @Override
    public String toString() {
        return coordinates();
    }
}
