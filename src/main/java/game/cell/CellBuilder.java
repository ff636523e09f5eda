/*
 * Builds the level's board from saved progress. It scales cellParent so the inner grid fits the
 * cell area, then creates one Cell for each column of every row and gives it its saved state. For
 * a round board it also adds horizontal drag limits and a starting spin. Cell positions come from
 * pointFor, the same formula Cell.targetPoint uses.
 */
package game.cell;

import app.game.GameCore;
import app.game.GameSettings;
import app.game.MathUtils;
import app.ui.fling.DragScroller;
import app.tween.core.Animation;
import app.tween.ease.Easing;
import app.collections.PrintList;
import com.badlogic.gdx.math.Vector2;
import game.Game;
import game.level.Level;
import app.board.layout.LevelEffects;
import game.level.screen.BoardScreen;
import game.data.progress.Progress;

public class CellBuilder extends Game {
    public static void buildGrid(Level level, Progress progress) {
        int cols = progress.getColumns();
        int rows = progress.getRows();

        BoardScreen brd = level.boardScreen;
        boolean isRound = brd.canFit(cols - 2, rows - 2);

        // Round boards scale by the column count of the largest flat board (with its ring); the
        // grid itself still uses cols
        int fitCols = isRound ? brd.getCachedLayout().width + 2 : cols;

        // This is the scale per inner cell along each axis; the smaller one, capped at 1, keeps
        // the whole board inside the area. For example, cellWidth 9 with fitCols 11 gives 1.0 and
        // cellHeight 6 with rows 10 gives 0.75, so the scale is screenScale times 0.75.
        float baseW = level.cellWidth / (fitCols - 2);
        float baseH = level.cellHeight / (rows - 2);
        level.cellParent.setScale(GameCore.screenScale * MathUtils.min(new float[]{baseW, baseH, 1f}));
        level.gridParent = level.cellParent.addChild("gridParent");


        // Create primary structure
        for (Integer rr : MathUtils.range(rows)) {
            int y = rr;

            PrintList<Cell> cellList = new PrintList<Cell>();
            // The row is pushed before it is filled, so cellRows.get(y) is row y.
            level.cellRows.push(cellList);


            for (Integer cc : MathUtils.range(cols)) {
                int x = cc;
                Cell cell = level.cellParent.node.createChildWithComponent("Container", Cell.class);
                cell.withLevel(level);
                cell.setPosition(pointFor(x, cols, y, rows));

                cell.setScale(LevelEffects.popScale);

                cell.setPosition(x, y);

                // 1: occupied, 2: holds an item, 3: sprite only
                int cellState = progress.cells.get(y).get(x);

                if (cellState == 1) {
                    cell.markOccupied();
                } else if (cellState == 3) {
                    cell.addSprite();
                } else if (cellState == 2) {
                    int itemIndex = progress.items.get(y).get(x);
                    cell.setup(itemIndex);
                    cell.addLaser();
                }


                cellList.push(cell);
            }
        }

        if (isRound) {
            // The board wraps round a cylinder whose circumference is its columns.
            float radius = cols * LevelEffects.baseSize / (2f * (float) Math.PI);
            DragScroller scroller = level.cellParent.getComponent(DragScroller.class);
            scroller.attachHorizontal(GameSettings.dragArea, -360f/radius, 360f/radius, 100f);
            scroller.refresh();

            Animation spin = level.cellParent.node.animateRotation(radius / 3, radius, 4f);
            spin.start();
            // The eased spin waits 1 second, then the chain runs EnableOutsideSelect to enable outside
            // selection.
            spin.ease(Easing._3_InOut).delay(1f).onComplete(
                new EnableOutsideSelect(scroller)
            );
        }
    }

    /**
     * Turns grid indices into a scene point using baseSize and heightScale; both buildGrid and
     * Cell.targetPoint call it.
     */
    public static Vector2 pointFor(int x, int cols, int y, int rows) {
            return MathUtils.gridPosition(x, LevelEffects.baseSize, cols, y, LevelEffects.heightScale, rows);
    }
}
