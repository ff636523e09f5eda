/*
 * Ties a colour index to a cell's button image. attach stores the cell and index and shows that
 * colour, while the paint and bomb calls swap in their own image and set a flag.
 */
package game.cell;

import app.scene.component.particle.ParticleEffectComponent;
import app.scene.SceneComponent;
import game.Game;

public class CellItem extends SceneComponent<CellItem> {
    public Cell cell;
    public int index;

    public ParticleEffectComponent.Fade bodyNode;
    public ParticleEffectComponent.Fade shadowNode;
    public boolean paintPlaced;
    public boolean flagged;
    public boolean bombPlaced;

    public void attach(Cell cell, int itemIndex) {
       this.cell = cell;
       setIndex(itemIndex);
       refreshSprite();
    }

    public void refreshSprite() {
        cell.sprite.setImageName(Game.boardColors.getColorName(index));
    }

    public void syncNode() {
        cell.syncNode();
    }

    public void applyPaint() {
        paintPlaced = true;
        cell.sprite.setImageName("item_paint");
    }

    public void applyBomb() {
        bombPlaced = true;
        cell.sprite.setImageName("item_bomb");
    }

    /**
     * This does not redraw; call refreshSprite afterwards.
     */
    public void setIndex(int itemIndex) {
        this.index = itemIndex;
    }

    @Override
    public String toString() {
        // For example, cell (3, 4) with index 2 gives "[3,4:2]".
        return "[" + cell.x + "," + cell.y + ":" + index + "]";
    }

    /**
     * This is the same fade with the axis weights swapped: (1, 0) here and (0, 1) in stretchY.
     */
    public void stretchX(float factor) {
        cell.sprite.createFade(1f, 0f, factor);
    }

    public void stretchY(float factor) {
        cell.sprite.createFade(0f, 1f, factor);
    }
}
